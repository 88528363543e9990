/*
 * Manages the exhibitors assigned to a staff member. It reads and edits them, records whether each
 * assignment has been contacted, and passes contact-log, agent-info and contact work on to other
 * services. Reads go through ViewExhibitorProjectManager, which holds both base-info fields such
 * as comFullName and assignment fields such as staffUniqueId, taskId and viewId. Writes go to the
 * two entities behind it, SmebExhibitorBaseinfo and SmoaExhibitorProjectManager. save creates both
 * rows with isContact 0, updateLastTime sets an assignment to 1, and the task queries group or
 * filter on that flag.
 */
package com.melritra.service.exhibition.management.owner.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.agentinfo.model.SmebExhibitorAgentInfo;
import com.melritra.service.exhibition.management.baseinfo.impl.ExhibitorAgentInfoServiceImpl;
import com.melritra.service.exhibition.management.baseinfo.impl.ExhibitorBaseServiceImpl;
import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.contact.impl.ExhibitorContactServiceImpl;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.impl.ExhibitorManagementContactLogServiceImpl;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.owner.face.ExhibitorManagementOwnerService;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExhibitorManagementOwnerServiceImpl implements ExhibitorManagementOwnerService {

    /**
     * Shared DAO for the entity lookups, saves and the raw SQL against
     * view_exhibitor_project_manager in this class.
     */
    @Autowired
    private BaseDaoImpl baseDaoImpl;
    @Autowired
    private ExhibitorBaseServiceImpl exhibitorBaseServiceImpl;
    /**
     * Used only by update(ViewExhibitorProjectManager), to load the assignment row whose id equals
     * the view's viewId.
     */
    @Autowired
    private SmoaExhibitorProjectManagerServiceImpl smoaExhibitorProjectManagerServiceImpl;
    @Autowired
    private ExhibitorManagementContactLogServiceImpl exhibitorManagementContactLogServiceImpl;
    @Autowired
    private ExhibitorAgentInfoServiceImpl exhibitorAgentInfoServiceImpl;
    @Autowired
    private ExhibitorContactServiceImpl exhibitorContactServiceImpl;

    @Override
    public ViewExhibitorProjectManager getView(String exhibitorUniqueId, String staffUniqueId) {
        // Hashtable throws NullPointerException on a null value, so a null exhibitorUniqueId fails
        // here rather than matching nothing.
        Map<String, Object> condition = new Hashtable<String, Object>();
        condition.put("exhibitorUniqueId", exhibitorUniqueId);
        // A blank staffUniqueId is left out of the condition, so the lookup then matches on the
        // exhibitor alone, whichever staff member the row belongs to.
        if (StringUtils.isNotBlank(staffUniqueId)){
            condition.put("staffUniqueId", staffUniqueId );
        }
        return (ViewExhibitorProjectManager) baseDaoImpl.singleByModel(ViewExhibitorProjectManager.class, condition);
    }

    @Override
    public ViewExhibitorProjectManager getViewByName(String comFullName,String staffUniqueId) {
        Map<String, Object> condition = new Hashtable<String, Object>();
        condition.put("comFullName", comFullName);
        // Unlike getView there is no blank check: a null staffUniqueId makes this put throw, and
        // an empty one is matched literally.
        condition.put("staffUniqueId", staffUniqueId);
        return (ViewExhibitorProjectManager)baseDaoImpl.singleByModel(ViewExhibitorProjectManager.class, condition);
    }

    @Override
    public ViewExhibitorProjectManager getViewLikeName(String comFullName,String staffUniqueId) {
        Map<String, Object> condition = new Hashtable<String, Object>();
        // The operator is carried in the key text itself, so this condition is a like comparison,
        // while the plain keys are equality matches.
        condition.put("comFullName like ", comFullName);
        condition.put("staffUniqueId", staffUniqueId);
        return (ViewExhibitorProjectManager)baseDaoImpl.singleByModel(ViewExhibitorProjectManager.class, condition);
    }

    @Override
    public List<ViewExhibitorProjectManager> getListLikeName(String comFullName, String staffUniqueId) {
        Map<String, Object> condition = new Hashtable<String, Object>();
        condition.put("comFullName like ", comFullName);
        condition.put("staffUniqueId", staffUniqueId);
        return baseDaoImpl.listByModel(ViewExhibitorProjectManager.class, condition);
    }

    @Override
    public SmoaExhibitorProjectManager getExhibitorProjectManager(String exhibitorUniqueId, String staffUniqueId) {
        Map<String, Object> condition = new Hashtable<String, Object>();
        condition.put("exhibitorUniqueId", exhibitorUniqueId);
        condition.put("staffUniqueId", staffUniqueId);
        return (SmoaExhibitorProjectManager)baseDaoImpl.singleByModel(SmoaExhibitorProjectManager.class, condition);
    }

    @Override
    public void updateLastTime(String exhibiUniqueId, String staffUniqueId) {
        // Stamps the assignment as contacted; if no assignment exists for this exhibitor and staff
        // pair, nothing is written.
        SmoaExhibitorProjectManager sebm = getExhibitorProjectManager(exhibiUniqueId, staffUniqueId);
        if(null !=sebm) {
            sebm.setLastUpdateTime(new Date());
            sebm.setIsContact(1);
            baseDaoImpl.updatePo(sebm);
        }
    }

    @Override
    public List getOwnerTaskList(Integer taskId, String staffUniqueId) {
        // The parameters are added in placeholder order: task_id first, then staff_unique_id.
        List params = new ArrayList();
        params.add(taskId);
        params.add(staffUniqueId);
        // Returns one row per is_contact value with its count; new rows start with is_contact 0.
        return baseDaoImpl.listBySql(" select is_contact, count(is_contact) from view_exhibitor_project_manager a where task_id = ? and staff_unique_id = ? group by is_contact ",params);
    }

    @Override
    public List getOwnerTaskList(String staffUniqueId) {
        List params = new ArrayList();
        params.add(staffUniqueId);
        // Grouping by both columns gives one row per (is_contact, task_id) pair, e.g. task 3 with
        // is_contact 0 and 1 yields two rows. count(is_contact) skips nulls, so a group whose
        // is_contact is null reports 0.
        return baseDaoImpl.listBySql(" select is_contact, count(is_contact), task_id from view_exhibitor_project_manager a where staff_unique_id = ? group by is_contact,task_id ",params);
    }

    @Override
    public String getOwnerTaskNoFinish(String staffUniqueId, Integer taskId) {
        // The arguments arrive as (staff, task) but are still bound in placeholder order:
        // staff_unique_id first, then task_id.
        List params = new ArrayList();
        params.add(staffUniqueId);
        params.add(taskId);
        // An assignment counts as unfinished when is_contact is null or 0. group_concat joins the
        // matching company names with commas and gives null when nothing matches.
        return (String)baseDaoImpl.getSingleBySql(" select group_concat(com_full_name) from view_exhibitor_project_manager a where staff_unique_id = ? and task_id = ? and (is_contact is null or is_contact = 0) ",params);
    }

    @Override
    public SmebExhibitorBaseinfo save(ViewExhibitorProjectManager reqViewBaseinfo, String staffUniqueId) {
        // A null request or a blank staff id creates nothing and returns null.
        if(null == reqViewBaseinfo || StringUtils.isBlank(staffUniqueId)) {
            return null;
        }else{
            // Copies every matching property except id and exhibitorUniqueId, so the request
            // cannot choose the primary key or the unique id.
            SmebExhibitorBaseinfo dbBaseinfo = new SmebExhibitorBaseinfo();
            //copy
            dbBaseinfo = (SmebExhibitorBaseinfo) BeanTool.autoFillData(dbBaseinfo, reqViewBaseinfo, new String[] { "id","exhibitorUniqueId" });
            //alter
            dbBaseinfo.setExhibitorUniqueId(Md5Tool.getMd5UUID());
            dbBaseinfo.setCreateTime(new Date());
            dbBaseinfo.setLastUpdateTime(new Date());
            // The assignment row is tied to the new exhibitor through the freshly generated unique
            // id, so it must be built after that id is set.
            SmoaExhibitorProjectManager sepManager = new SmoaExhibitorProjectManager();
            //alter
            sepManager.setExhibitorUniqueId(dbBaseinfo.getExhibitorUniqueId());
            sepManager.setStaffUniqueId(staffUniqueId);
            sepManager.setAreaId(reqViewBaseinfo.getAreaId());
            sepManager.setClassifyId(reqViewBaseinfo.getClassifyId());
            sepManager.setTaskId(reqViewBaseinfo.getTaskId());
            sepManager.setIsContact(0);
            //save
            try {
                // Both rows go to the DAO in one saveListPo call. Any exception is printed and
                // turned into a null return, so callers only see failure as null.
                baseDaoImpl.saveListPo(Arrays.asList(new Serializable[]{dbBaseinfo, sepManager}));
                return dbBaseinfo;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public SmebExhibitorBaseinfo update(ViewExhibitorProjectManager reqViewBaseinfo) {
        if(null == reqViewBaseinfo)
        {
            return null;
        }
        SmebExhibitorBaseinfo dbBaseinfo = null;
        ViewExhibitorProjectManager dbViewBaseinfo = null;
        SmoaExhibitorProjectManager sepManager = null;
        // Three lookups are chained with short-circuit &&: base info by unique id, the view row
        // for this exhibitor and staff, then the assignment row by the view's viewId. If any is
        // missing, nothing is changed and null is returned.
        if((null !=(dbBaseinfo = exhibitorBaseServiceImpl.getByExhibitorUniqueId(reqViewBaseinfo.getExhibitorUniqueId() )))&&(null != (dbViewBaseinfo = getView(reqViewBaseinfo.getExhibitorUniqueId(),reqViewBaseinfo.getStaffUniqueId()))) && null != (sepManager = smoaExhibitorProjectManagerServiceImpl.getById(dbViewBaseinfo.getViewId()))) {
            //copy
            dbBaseinfo = (SmebExhibitorBaseinfo) BeanTool.autoFillData(dbBaseinfo, reqViewBaseinfo, new String[] { "id","exhibitorUniqueId" ,"comFullName"});
            // Base info keeps its id, exhibitorUniqueId and comFullName, so the company name
            // cannot be changed here. The assignment keeps its id, staffUniqueId and areaId, so
            // the owner and area stay fixed while fields such as taskId and classifyId follow the
            // request.
            sepManager = (SmoaExhibitorProjectManager) BeanTool.autoFillData(sepManager, reqViewBaseinfo, new String[] { "id","staffUniqueId" ,"areaId"});
            try{
                // Both entities go in one updateListPo call. An exception is printed and reported
                // as null, the same as the save path.
                baseDaoImpl.updateListPo(Arrays.asList(new Serializable[]{dbBaseinfo,sepManager}));
                return dbBaseinfo;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }else{
            return null;
        }
    }

    @Override
    public SmebExhibitorBaseinfo getByExhibitorUniqueId(String exhibitorUniqueId){
        // Reads the base-info entity directly by HQL rather than through the view, so it finds the
        // exhibitor whether or not any staff member is assigned to it.
        return (SmebExhibitorBaseinfo)baseDaoImpl.getSingleByHsql(" from SmebExhibitorBaseinfo where exhibitorUniqueId = ? ",new Object[]{exhibitorUniqueId});
    };

    @Override
    public void updateLastTime(String exhibiUniqueId){
        this.exhibitorBaseServiceImpl.updateLastTime(exhibiUniqueId);
    };

    /**
     *
     * @param exhibiUniqueId
     * @param comFullNameEn
     * @param comAddressEn
     * 处理更新英文信息
     */
    @Override
    public void handleEnglishItems(String exhibiUniqueId, String comFullNameEn, String comAddressEn){
        this.exhibitorBaseServiceImpl.handleEnglishItems(exhibiUniqueId, comFullNameEn, comAddressEn);
    }

    @Override
    public void updateExhibitorStatus(String exhibiUniqueId, Integer status){
        this.exhibitorBaseServiceImpl.updateExhibitorStatus(exhibiUniqueId, status);
    }

    @Override
    public SmebExhibitorBaseinfo update(SmebExhibitorBaseinfo reqBaseinfo) {
        SmebExhibitorBaseinfo dbBaseinfo = null;
        // The stored row is loaded first; a null request or an unknown exhibitorUniqueId returns
        // null without writing.
        if(null != reqBaseinfo && null != (dbBaseinfo = exhibitorBaseServiceImpl.getByExhibitorUniqueId(reqBaseinfo.getExhibitorUniqueId()))){
            //copy
            dbBaseinfo = (SmebExhibitorBaseinfo) BeanTool.autoFillData(dbBaseinfo, reqBaseinfo, new String[] { "id","exhibitorUniqueId" ,"comFullName"});
            baseDaoImpl.updatePo(dbBaseinfo);
            return dbBaseinfo;
        }else{
            return null;
        }
    }

    @Override
    public SmebContactLog saveContactLog(SmebContactLog smebContactLog) {
        return exhibitorManagementContactLogServiceImpl.saveObj(smebContactLog, null);
    }

    @Override
    public SmebContactLog insertContactLogByTimer(SmebContactLog smebContactLog){
        // Makes the same call as saveContactLog; the two differ only in the name callers use.
        return exhibitorManagementContactLogServiceImpl.saveObj(smebContactLog,null);
    }

    @Override
    public SmebContactLog updateContactLog(SmebContactLog smebContactLog) {
        // The stored log is looked up by the request's id. If none exists, null is returned and
        // updateObj is not called; otherwise updateObj receives both the stored and the requested
        // versions.
        SmebContactLog oldSmebContactLog = exhibitorManagementContactLogServiceImpl.getDetailById(smebContactLog.getId());
        return null !=oldSmebContactLog?exhibitorManagementContactLogServiceImpl.updateObj(oldSmebContactLog,smebContactLog,null):null;
    }

    @Override
    public SmebContactLog deleteContactLog(SmebContactLog smebContactLog) {
        return exhibitorManagementContactLogServiceImpl.deleteObj(smebContactLog);
    }

    /***  code define ******************************************************************************
     *
     *                                   exhibitorAgentInfo
     * ===================================================================================== start
     */
    @Override
    public List<SmebExhibitorAgentInfo> getAgentInfoList(String uniqueId) {
        return exhibitorAgentInfoServiceImpl.getAgentInfoList(uniqueId);
    }

    @Override
    public void updateAgentInfoList(String uniqueId, List<SmebExhibitorAgentInfo> seaiList) {
        exhibitorAgentInfoServiceImpl.updateAgentInfoList(uniqueId, seaiList);
    }

    /**
     *   ==============================================================================  exhibitorAgentInfo  end
     *  *****************************************************************************************************/

    /***  code define ******************************************************************************
     *
     *                                   exhibitorContactService
     * ===================================================================================== start
     */
    @Override
    public SmebExhibitorContact saveContact(SmebExhibitorContact smebExhibitorContact) {
        return exhibitorContactServiceImpl.save(smebExhibitorContact);
    }
    @Override
    public SmebExhibitorContact updateContact(SmebExhibitorContact upContact) {
        return exhibitorContactServiceImpl.update(upContact);
    }

    @Override
    public boolean deleteContact(SmebExhibitorContact delContact){
        return exhibitorContactServiceImpl.delete(delContact);
    };

    @Override
    public boolean setContactMaster(String exhibiUniqueId, String contactUniqueId, String staffUniqueId){
        return exhibitorContactServiceImpl.setMaster(exhibiUniqueId,contactUniqueId,staffUniqueId);
    }

    @Override
    public boolean delete(Integer id) {
        // Removes only the SmebExhibitorBaseinfo row with this primary key; no assignment or
        // contact rows are touched here.
        return baseDaoImpl.deleteById(SmebExhibitorBaseinfo.class,id);
    }

    /**
     *   ===================================================================================  exhibitorContactService  end
     *  ****************************************************************************************************************************************************/
}
