/*
 * Gathers exhibitor-management reads behind one service, mostly by delegating to the per-entity
 * services: contact logs, base info, contacts, and lookup data for an area. Its one write path
 * imports rows from a spreadsheet view. A row is skipped if an exhibitor with the same full name
 * already exists, or if its staff area, classify name or task name cannot be resolved. Otherwise
 * the row becomes a base record, a master contact and a project-manager link, all sharing one new
 * exhibitor id. The resolved area, classify and task ids are first set on the view object and then
 * copied from it into the new records.
 */
package com.melritra.service.exhibition.management.common;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.CollectionTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.core.tool.StringTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.baseinfo.impl.ExhibitorBaseServiceImpl;
import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.classify.model.SmebExhibitorClassify;
import com.melritra.service.exhibition.management.common.face.ExhibitorManagementCommonService;
import com.melritra.service.exhibition.management.contact.impl.ExhibitorContactServiceImpl;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.impl.ExhibitorManagementContactLogServiceImpl;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.owner.impl.ExhibitorManagementOwnerServiceImpl;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManagerTask;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExhibitorManagementCommonServiceImpl implements ExhibitorManagementCommonService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;
	@Autowired
	private ExhibitorManagementContactLogServiceImpl exhibitorManagementContactLogServiceImpl;
	@Autowired
	private ExhibitorManagementOwnerServiceImpl exhibitorManagementOwnerServiceImpl;
	@Autowired
	private ExhibitorBaseServiceImpl exhibitorBaseServiceImpl;
	@Autowired
	private ExhibitorContactServiceImpl exhibitorContactServiceImpl;
	@Autowired
	private StaffInfoServiceImpl staffInfoServiceImpl;
	/**
	 * 获取联系日志记录
	 * @param sTime
	 * @param eTime
	 * @param cType
	 * @param keyword
	 * @param page
	 * @param limit
	 * @return
	 */
	public List<SmebContactLog> getContactLogList(String exhibitorUniqueId,Date sTime,Date eTime,Integer cType,String keyword,int page,int limit){
		// The filtered query is used only when all four filters are present. If any one is null,
		// every filter is dropped and only the exhibitor id and paging apply. For example, with
		// sTime and eTime set but keyword null, the unfiltered list is returned.
		return (null != sTime &&
				null != eTime &&
				null != cType &&
				null != keyword )?exhibitorManagementContactLogServiceImpl.getList(exhibitorUniqueId,sTime, eTime, cType,keyword, page, limit):
								  exhibitorManagementContactLogServiceImpl.getList(exhibitorUniqueId,page, limit);
	}
	/**
	 * 获取联系日志详情
	 * @param id
	 * @return
	 */
	public SmebContactLog getContactLogById(Integer id){
		return exhibitorManagementContactLogServiceImpl.getDetailById(id);
	}
	/**
	 * 获取展商基本信息
	 * @param exhibiUniqueId
	 * @return
	 */
	public SmebExhibitorBaseinfo getBaseinfoByExhibitorUniqueId(String exhibiUniqueId){
		return exhibitorBaseServiceImpl.getByExhibitorUniqueId(exhibiUniqueId);
	}
	
	/**
	 * Matches on the exhibitor id alone and returns all of that exhibitor's contacts.
	 */
	public List<SmebExhibitorContact> getContactByContactUniqueId(String exhibiUniqueId){
		return exhibitorContactServiceImpl.getByExhibiUniqueId(exhibiUniqueId);
	}
	
	public SmebExhibitorContact getContactByContactUniqueId(String exhibiUniqueId,String contactUniqueId){
		return exhibitorContactServiceImpl.getByExhibiUniqueId(exhibiUniqueId, contactUniqueId);
	}
	
	public SmebExhibitorContact getContactMasterByContactUniqueId(String exhibiUniqueId){
		// Returns the contact whose isMaster flag is 1.
		return exhibitorContactServiceImpl.getMasterByExhibiUniqueId(exhibiUniqueId);
	}
	

	/**
	 * 获取区域员工、展商分类、展馆及展商状态数据
	 * @param areaId
	 * @return
	 */
	public HashMap<String,Object> staffStatus(Integer areaId){
		// A null, zero or negative area id gets null back instead of a map, so callers must check
		// for null.
		if(null != areaId && areaId > 0){
			HashMap<String,Object> reMap = new HashMap<String, Object>();
			reMap.put("staffNameList", staffInfoServiceImpl.getStaffNameListByAreaObject(areaId));
			reMap.put("classify", baseDaoImpl.listByModel(SmebExhibitorClassify.class,
					StringTool.simpleMap("areaId", areaId)));
			// The hall and status lists are not limited to the area; each is read whole with raw
			// SQL.
			reMap.put("hall", baseDaoImpl.listBySql(" select * from smeb_exhibitor_hall "));
			reMap.put("ebStatus", baseDaoImpl.listBySql(" select * from smeb_exhibitor_status "));
			return reMap;
		}
		return null;
	}
	
	/**
	 * A null or empty list does nothing. Rows are handled one at a time, and every skip happens
	 * before any save for that row.
	 */
	public void saveExcelImportData(List<ViewExhibitorProjectManagerTask> vepmList){
		//遍历并保存数据
		if(null != vepmList && vepmList.size() > 0){
			for (ViewExhibitorProjectManagerTask vepm : vepmList) {
				// The new exhibitor id is generated before the checks, so a skipped row simply
				// discards it.
				String uuid = Md5Tool.getMd5UUID();
				//先检查该展商是否存在
				List params = new ArrayList();
				SmebExhibitorBaseinfo baseinfo = null;
				params.add(vepm.getComFullName());
				// The duplicate check is an exact match on the full name, and a match means the
				// row is ignored rather than merged.
				if(null != (baseinfo = (SmebExhibitorBaseinfo) baseDaoImpl.getSingleByHsql(" from SmebExhibitorBaseinfo where comFullName = ? ",params))){
					continue;
				}
				
				
				// The area comes from the staff member's status record. The row is skipped when
				// there is no such record or it has no area.
				SmoaStaffStatus smoaStaffStatus = (SmoaStaffStatus)baseDaoImpl.singleByModel(SmoaStaffStatus.class,CollectionTool.simpleMap("staffUniqueId", vepm.getStaffUniqueId()));
				if(null != smoaStaffStatus  && null != smoaStaffStatus.getAreaId()) {
					vepm.setAreaId(smoaStaffStatus.getAreaId());
				}else{
					continue;
				}
				
				// The classify lookup is by name only and is not limited to the area found above.
				SmebExhibitorClassify classify = (SmebExhibitorClassify)baseDaoImpl.singleByModel(SmebExhibitorClassify.class,CollectionTool.simpleMap("classifyName", vepm.getClassifyName()));
				if(null != classify){
					vepm.setClassifyId(classify.getId());
				}else{
					continue;
				}
			    //查询任务ID
				params = new ArrayList();
				params.add(smoaStaffStatus.getAreaId());
				params.add(vepm.getTaskName());
				// The task must match by name and also belong to the staff member's area.
				SmebExhibitorTask task = (SmebExhibitorTask)baseDaoImpl.getSingleByHsql(" from SmebExhibitorTask where areaId = ? and taskName = ? ", params);

				if(null != task){
					vepm.setTaskId(task.getId());
				}else{
					continue;
				}
				
				
				//保存数据
				//基本信息保存
				
				baseinfo =  (SmebExhibitorBaseinfo) BeanTool.autoFillData(new SmebExhibitorBaseinfo(), vepm,new String[]{"id","exhibitorUniqueId"});
				// Because id and exhibitorUniqueId were excluded from the copy, the new base
				// record takes this freshly generated id.
				baseinfo.setExhibitorUniqueId(uuid);
				baseinfo.setCreateTime(new Date());
				baseinfo.setLastUpdateTime(new Date());
				baseDaoImpl.savePo(baseinfo);
				//主联系人保存
				SmebExhibitorContact contact = (SmebExhibitorContact) BeanTool.autoFillData(new SmebExhibitorContact(), vepm,new String[]{"id"});
				// The imported contact becomes the exhibitor's master contact. Only id was
				// excluded when copying its fields from the view.
				contact.setIsMaster(1);
				contact.setExhibiUniqueId(uuid);
				// The contact id is set here because the project-manager record below reads it.
				contact.setContactUniqueId(Md5Tool.getMd5UUID());
				baseDaoImpl.savePo(contact);
		
				//展商项目负责人数据保存
				SmoaExhibitorProjectManager sepManager = new SmoaExhibitorProjectManager();
				// The base record, the contact and this record all carry the same uuid, which is
				// what links them.
				sepManager.setExhibitorUniqueId(uuid);
				sepManager.setStaffUniqueId(vepm.getStaffUniqueId());
				sepManager.setAreaId(vepm.getAreaId());
				sepManager.setClassifyId(vepm.getClassifyId());
				sepManager.setTaskId(vepm.getTaskId());
				sepManager.setContactUniqueId(contact.getContactUniqueId());
				sepManager.setIsContact(0);
				sepManager.setLastUpdateTime(new Date());
				baseDaoImpl.savePo(sepManager);
			}
		}
	}
	
	
}
