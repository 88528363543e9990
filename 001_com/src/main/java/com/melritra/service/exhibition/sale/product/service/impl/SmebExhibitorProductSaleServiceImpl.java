/*
 * Stores and queries exhibitor product sales (booth, advert and meeting rows of
 * SmebExhibitorProductSale) through the shared DAO. saveOrUpdate is the main path. It checks that
 * a manager view exists for the exhibitor and staff member and settles the status. For adverts it
 * validates stock and re-reserves it; for meetings it claims the room. It then fills the simple
 * info and search key, and either merges the incoming bean into the stored row or saves a new row
 * with a pooled agreement number. openAccount turns a sale whose status is 7 or above into an
 * exhibitor login record and an extra-info record, with a password derived from the booth number.
 */
package com.melritra.service.exhibition.sale.product.service.impl;

import com.google.gson.Gson;
import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.core.view.ReJson;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.baseinfo.impl.ExhibitorBaseServiceImpl;
import com.melritra.service.exhibition.management.owner.impl.ExhibitorManagementOwnerServiceImpl;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;
import com.melritra.service.exhibition.sale.advert.model.SmebExhibitorAdvertSource;
import com.melritra.service.exhibition.sale.advert.service.impl.SmebExhibitorAdvertSourceServiceImpl;
import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;
import com.melritra.service.exhibition.sale.meeting.service.impl.SmebExhibitorMeetingSourceServiceImpl;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductSaleService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.sale.product.model.ViewSmebExhibitorSale;
import com.melritra.service.exhibition.sale.product.tool.SimpleInfoTool;
import com.melritra.service.exhibition.sale.product.view.Advert;
import com.melritra.service.exhibition.sale.product.view.BoothItemView;
import com.melritra.service.exhibition.sale.product.view.ProductSimpleInfo;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsExhibitorEtc;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsUserExhibitorInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 参展商合同销售 具体商品service
 */

@Service
public class SmebExhibitorProductSaleServiceImpl
		implements SmebExhibitorProductSaleService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	/**
	 * Supplies new agreement numbers per product type for rows inserted by saveOrUpdate.
	 */
	@Autowired
	private SmebExhibitorAgreementNoPoolServiceImpl smebExhibitorAgreementNoPoolService;

	/**
	 * Its getView result gates saveOrUpdate: a null view ends the call with status -2.
	 */
	@Resource
	private ExhibitorManagementOwnerServiceImpl exhibitorService;

	@Resource
	private ExhibitorBaseServiceImpl baseExhibitorService;

	/**
	 * Advert stock is read, reserved and released through this service by validateSurplus,
	 * handleProduct and saveOrUpdate.
	 */
	@Resource
	private SmebExhibitorAdvertSourceServiceImpl advertService;

	@Resource
	private SmebExhibitorMeetingSourceServiceImpl meetingService;

	@Override
	public SmebExhibitorProductSale getProductSale(String productAgreementNo) {
		return (SmebExhibitorProductSale) baseDaoImpl.getSingleByHsql(
				" from SmebExhibitorProductSale where agreementNo = ?  ",
				new Object[] { productAgreementNo });
	}

	@Override
	public SmebExhibitorProductSale getProductSale(String exhibitorUniqueId,
			String productType) {
		return (SmebExhibitorProductSale) baseDaoImpl.getSingleByHsql(
				" from SmebExhibitorProductSale where productType=? and  exhibiUniqueId = ?  ",
				new Object[] { productType,exhibitorUniqueId });
	}

	@Override
	public SmebExhibitorProductSale getProductSaleById(Integer id) {
		return (SmebExhibitorProductSale) baseDaoImpl
				.getById(SmebExhibitorProductSale.class, id);
	}

	/**
	 * True only when the exhibitor has a Booth row whose status is 7 or higher.
	 */
	@Override
	public boolean isSignContract(String exhibiUniqueId) {
		SmebExhibitorProductSale obj = (SmebExhibitorProductSale) baseDaoImpl
				.getSingleByHsql(
						" from SmebExhibitorProductSale where exhibiUniqueId = ? and status >=? and productType=? ",
						new Object[] { exhibiUniqueId,
								7,
								"Booth" });
		return null != obj;
	}

	@Override
	public SmebExhibitorProductSale getProductSaleByUniqueId(
			String exhibiUniqueId) {
		return (SmebExhibitorProductSale) baseDaoImpl.getSingleByHsql(
				" from SmebExhibitorProductSale where exhibiUniqueId = ?  ",
				new Object[] { exhibiUniqueId });
	}

	/**
	 * Parameters are added in placeholder order: status first, then agreement number.
	 */
	@Override
	public void updateSaleStatus(String agreementNo, int status) {
		List params = null;
		params = new ArrayList();
		params.add(status);
		params.add(agreementNo);
		baseDaoImpl.execHsql(
				" update SmebExhibitorProductSale set status=? where  agreementNo=? ",
				params);
	}

	/**
	 * Advert sales with status 6 or above, newest first.
	 */
	@Override
	public List<SmebExhibitorProductSale> queryAdvertList() {
		List params = null;
		params = new ArrayList();
		params.add("Advert");
		params.add(6);
		return baseDaoImpl.listByHql(
				" from SmebExhibitorProductSale where productType=? and status >= ? order by createTime desc ",
				params);
	}

	/**
	 * Does nothing when no row has this id.
	 */
	@Override
	public void updateContact(Integer id, String contactUniqueId,
			String contactName) {
		SmebExhibitorProductSale obj = getProductSaleById(id);
		if (null != obj) {
			obj.setContact(contactName);
			obj.setContactUniqueId(contactUniqueId);
			baseDaoImpl.updatePo(obj);
		}
	}

	@Override
	public String getAgreementNo(String productType) {
		return smebExhibitorAgreementNoPoolService.initAgreementNo(productType);
	}

	/**
	 * Finds a Booth sale whose productName equals the boothNo argument, with the same numbers and
	 * status 3 or above. saveOrUpdate uses it to detect a booth already held by another sale.
	 */
	public SmebExhibitorProductSale getBooth(String boothNo, int numbers) {
		return (SmebExhibitorProductSale) baseDaoImpl.getSingleByHsql(
				" from SmebExhibitorProductSale where productType = ? and productName=? and numbers=? and status>= ? ",
				new Object[] { "Booth", boothNo, numbers,
						3 });
	}

	/**
	 * Result status codes: -99 null product, -2 no manager view (validateSurplus also uses -2), -9
	 * advert stock short for a new sale, -1 meeting contents unparseable, -3 booth already held or
	 * meeting room unavailable, 1 success with the saved entity in obj.
	 */
	@Override
	public ReJson saveOrUpdate(boolean saveOnly,
			SmebExhibitorProductSale product, String staffUniqueId,
			int numbers) {
		ReJson re = new ReJson();
		if (null == product) {
			re.setStatus(-99);
			return re;
		}
		ViewExhibitorProjectManager view = exhibitorService.getView(
				product.getExhibiUniqueId(), staffUniqueId);
		if (null == view) {
			re.setStatus(-2);
			return re;
		}
		// The conflict lookup runs for every product type, keyed on productName and the numbers
		// argument.
		SmebExhibitorProductSale oldBooth = getBooth(product.getProductName(),
				numbers);
		// 状态判断
		if (saveOnly) {
			product.setStatus(2);
		} else {
			if (null == product.getId()) {
				product.setStatus(
						3);
			}
		}
		if ("Advert".equals(product.getProductType())) {
			// validateSurplus returns null when every entry fits, so re is rebuilt afterwards.
			re = validateSurplus(product.getAdlist(), product.getId());
			if (null != re) {
				return re;
			}
			re = new ReJson();
			// The stored sale's reserved quantities go back to stock before handleProduct
			// subtracts the new ones. Example: the row held 2 of ad 5 and now asks for 3; surplus
			// goes up 2, then down 3.
			SmebExhibitorProductSale sold = null == product.getId() ? null : getProductSaleById(product.getId());
			if (null != sold) {
				for (Advert ad : (List<Advert>) JSONArray.toList(JSONArray.fromObject(sold.getSaleContents()), Advert.class)) {
					advertService.releaseSurplus(ad.getId(), ad.getTotal());
				}
			}
			// Deducts stock and replaces saleContents with the JSON list of sold adverts.
			handleProduct(product, staffUniqueId);
		} else if ("Meeting".equals(product.getProductType())) {
			// On success this also renames the product to the room name and marks the room taken.
			re = validateMeeting(product);
			if (null != re) {
				return re;
			}
		}
		re = new ReJson();
		// Built from the incoming bean before the merge.
		product.setProductSimpleInfo(getSimpleInfo(product));
		product.setAccountOpen(0);
		// English company name and address are pushed to the exhibitor base record on every save.
		baseExhibitorService.handleEnglishItems(product.getExhibiUniqueId(),
				product.getComFullNameEn(), product.getComAddressEn());
		if (null != product.getId()) {
			// Update path: the booth conflict applies only if another row holds it.
			if (null != oldBooth
					&& !oldBooth.getId().equals(product.getId())) {
				re.setStatus(-3);
				return re;
			}
			SmebExhibitorProductSale dbBooth = getProductSaleById(product.getId());
			// On submit, a stored row whose status is null or 2 is promoted to 3.
			if (!saveOnly && (null == dbBooth.getStatus() || 2 == dbBooth
					.getStatus())) {
				product.setStatus(
						3);
			}
			product.setSearchKey(getSearchKey(product));
			// Incoming properties are copied onto the stored row with id excluded. The search key
			// is then rebuilt from the merged row, so stored fields such as the agreement number
			// are included.
			dbBooth = BeanTool
					.diffUpdateBean(dbBooth, product, new String[] { "id" });
			dbBooth.setSearchKey(getSearchKey(dbBooth));
			dbBooth.setLastOperatTime(new Date());
			dbBooth = (SmebExhibitorProductSale) baseDaoImpl.updatePo(dbBooth);
			re.setStatus(1);
			re.setObj(dbBooth);
			return re;
		} else {
			// Insert path: any existing holder of the booth blocks the insert.
			if (null != oldBooth) {
				re.setStatus(-3);
				return re;
			}
			product.setNumbers(numbers);
			product.setStaffUniqueId(staffUniqueId);
			product.setCreateTime(new Date());
			String agNo = getAgreementNo(product.getProductType());
			product.setAgreementNo(agNo);
			product.setSearchKey(getSearchKey(product) + "|" + agNo);
			product.setLastOperatTime(new Date());
			product = (SmebExhibitorProductSale) baseDaoImpl.savePo(product);
			System.out.println("合同编号："+product.getAgreementNo());
			re.setStatus(1);
			re.setObj(product);
			return re;
		}
	}

	/**
	 * Returns null on success. The room counts as unavailable if it no longer exists, or if its
	 * status is 0 and it is not the room this sale already holds. Example: editing a sale that
	 * holds room 4 passes even though room 4 has status 0. On success the room is set to 0 and
	 * saved, which claims it.
	 */
	private ReJson validateMeeting(SmebExhibitorProductSale product) {
		ReJson reJson = null;
		SmebExhibitorMeetingSource meeting = new Gson().fromJson(product.getSaleContents(),SmebExhibitorMeetingSource.class);
		if(null == meeting){
			reJson = new ReJson();
			reJson.setStatus(-1);
			return reJson;
		}		
		meeting = meetingService.getDetail(meeting.getId());
		SmebExhibitorProductSale sold = null == product.getId() ? null : getProductSaleById(product.getId());
		// If the room has status 0, the stored sale's contents are parsed again to compare room
		// ids.
		if(null == meeting || (0 == meeting.getStatus() && (null == sold
				|| !meeting.getId().equals(new Gson().fromJson(sold.getSaleContents(), SmebExhibitorMeetingSource.class).getId())))){
			reJson = new ReJson();
			reJson.setStatus(-3);
			return reJson;
		}
		product.setProductName(meeting.getRoomName());
		meeting.setStatus(0);
		baseDaoImpl.updatePo(meeting);
		return null;
	}

	/**
	 * adList holds entries in the form "id,total" separated by ";". Ad ids that are not found
	 * pass. A non-numeric field throws NumberFormatException.
	 */
	@Override
	public ReJson validateSurplus(String adList, Integer id) {
		ReJson reJson = null;
		String[] adEntries = adList.split(";");
		if (null != adEntries && adEntries.length > 0) {
			// 2.系统宣传条目
			for (int i = 0; i < adEntries.length; i++) {

				String[] adFields = adEntries[i]
						.split(",");
				if (null != adFields && adFields.length > 0) {
					int adid = Integer.parseInt(adFields[0]);
					int total = Integer.parseInt(adFields[1]);
					// New sale: status -9 with the ad id when surplus is below the requested
					// total.
					if (null == id) {					
						SmebExhibitorAdvertSource oneAd = advertService
								.getDetail(adid);
						if (null != oneAd && oneAd.getSurplus() < total) {
							reJson = new ReJson();
							reJson.setStatus(
									-9);
							reJson.setObj(adid);
							return reJson;
						}
					} else {
						// Existing sale: quantities this sale already holds for the same ad count
						// as available. Example: surplus 1, held 2, asked 3 gives 1+2 ≥ 3, so it
						// passes; asked 4 returns -2.
						int released = 0;
						SmebExhibitorProductSale sale = getProductSaleById(id);
						if(null != sale){
							JSONArray jsonarray = JSONArray.fromObject(sale.getSaleContents());
							List<Advert> tempList = JSONArray.toList(jsonarray, Advert.class);
							if(null != tempList && tempList.size() > 0){
								for (Advert view : tempList) {
									if(view.getId().intValue() == adid){
										released += view.getTotal();
									}
								}
							}
						}
						SmebExhibitorAdvertSource oneAd = advertService
								.getDetail(adid);
						if (null != oneAd && oneAd.getSurplus() + released < total) {
							reJson = new ReJson();
							reJson.setStatus(
									-2);
							reJson.setObj(adid);
							return reJson;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Each entry in adlist is "id,total,discount,sum[,remark]". Unknown ad ids are skipped. Each
	 * found ad is copied into an Advert view, and its surplus is reduced by total and saved
	 * immediately.
	 */
	private void handleProduct(SmebExhibitorProductSale product,
			String staffUniqueId) {
		List<Advert> soldList = new ArrayList<>();
		String[] adEntries = product.getAdlist()
				.split(";");
		if (null != adEntries && adEntries.length > 0) {
			Float m_real = 0f;
			Float m_total = 0f;
			int sum_Total = 0;
			for (int i = 0; i < adEntries.length; i++) {

				String[] adFields = adEntries[i]
						.split(",");
				if (null != adFields && adFields.length > 0) {
					String remark = "";
					int adid = Integer.parseInt(adFields[0]);
					int total = Integer.parseInt(adFields[1]);
					float disCount = Float.parseFloat(adFields[2]);
					float sum = Float.parseFloat(adFields[3]);
					if (adFields.length >= 5) {
						remark = adFields[4];
					}
					SmebExhibitorAdvertSource oneAd = advertService
							.getDetail(adid);
					if (null != oneAd) {
						Advert view = new Advert();
						view.setRemark(remark);
						view.setArea(oneAd.getArea());
						// Unit deal price is the line sum divided by quantity, for example 900 / 3
						// = 300. Because the division is float, a zero total gives Infinity or NaN
						// and does not throw.
						view.setDealPrice(sum / total);
						view.setDisCount(disCount);
						view.setSpec(oneAd.getSpec());
						view.setTitle(oneAd.getTitle());
						view.setTotal(total);
						view.setDisPrice(oneAd.getDisPrice());
						view.setSum(sum);
						view.setPrice(oneAd.getPrice());
						view.setId(oneAd.getId());
						soldList.add(view);
						sum_Total++;
						m_real = m_real + sum;
						m_total = m_total + oneAd.getPrice() * total;
						oneAd.setSurplus(oneAd.getSurplus() - total);
						baseDaoImpl.updatePo(oneAd);
					}
				}
			}
		}
		if (null != soldList) {
			// This JSON array of Advert is the format that saveOrUpdate and validateSurplus later
			// read back with JSONArray.
			product.setSaleContents(new Gson().toJson(soldList));
		}
	}

	/**
	 * Joins exhibitor id, company name, English name, contact and agreement number with "|". The
	 * English name follows the company name with no separator, and null fields appear as "null".
	 * Booth rows add booth number and type parsed from saleContents.
	 */
	private String getSearchKey(SmebExhibitorProductSale obj) {
		String searchKey = "";
		searchKey = obj.getExhibiUniqueId() + "|" + obj.getComAgreementName()
				+ (StringUtils.hasLength(obj.getComFullNameEn())
						? obj.getComFullNameEn() : "")
				+ "|" + obj.getContact() + "|" + obj.getAgreementNo();
		if ("Booth".equals(obj.getProductType())) {
			BoothItemView view = new Gson()
					.fromJson(obj.getSaleContents(), BoothItemView.class);
			searchKey = searchKey + "|" + view.getBoothNo() + "|"
					+ view.getBoothType();
		}
		return searchKey;
	}

	/**
	 * Property values come first from the sale, then from the booth JSON for Booth rows;
	 * SimpleInfoTool formats the result by product type.
	 */
	private String getSimpleInfo(SmebExhibitorProductSale obj) {
		ProductSimpleInfo simple = new ProductSimpleInfo();
		simple = (ProductSimpleInfo) BeanTool.autoFillData(simple, obj, null);
		if ("Booth".equals(obj.getProductType())) {
			BoothItemView view = new Gson()
					.fromJson(obj.getSaleContents(), BoothItemView.class);
			simple = (ProductSimpleInfo) BeanTool.autoFillData(simple, view, null);
		}
		return SimpleInfoTool.getSimpleInfo(simple, obj.getProductType());
	}

	@Override
	public ViewSmebExhibitorSale getBoothView(Integer id) {
		return (ViewSmebExhibitorSale) baseDaoImpl
				.getById(ViewSmebExhibitorSale.class, id);
	}

	/**
	 * Exact company name and agreement type, status 7 or above only.
	 */
	@Override
	public List<SmebExhibitorProductSale> querySale(String comName,
			String agreementType) {
		List params = new ArrayList();
		params.add(comName);
		params.add(agreementType);
		return baseDaoImpl.listByHql(
				" from  SmebExhibitorProductSale where comAgreementName = ? and agreementType=? and status >= 7 ",
				params);
	}

	/**
	 * Invoice ids whose expressStatus is 1; updateExpressStatus below resets that flag to 0.
	 */
	@Override
	public List<Integer> queryUnPrintList() {
		List params = new ArrayList();
		params.add(1);
		return baseDaoImpl.listByHql(
				" select invoiceId from SmebExhibitorProductSale where expressStatus=?  ",
				params);
	}

	/**
	 * The id here is matched against invoiceId, not the sale's own id.
	 */
	@Override
	public void updateExpressStatus(Integer id) {
		List params = new ArrayList();
		params.add(0);
		params.add(id);
		baseDaoImpl.execHsql(
				" update SmebExhibitorProductSale set expressStatus=? where invoiceId = ? ",
				params);
	}

	/**
	 * payStatus null means status 7 or above, otherwise an exact status; salesType and accountOpen
	 * are added only when given. boothId and boothType are not in the query. For Booth rows they
	 * filter in memory against the parsed saleContents. Example: boothId "12" with empty boothType
	 * keeps rows whose booth id is "12". Other product types keep every row.
	 */
	@Override
	public List<ViewSmebExhibitorSale> getExhibitDataList(String boothId,
			Integer accountOpen, Integer payStatus, String boothType,
			String salesType, String productType) {
		String hsql = " from ViewSmebExhibitorSale where productType=? ";
		List params = new ArrayList();
		params.add(productType);
		if (null == payStatus) {
			hsql += " and status >=?";
			params.add(7);
		} else {
			hsql += " and status =? ";
			params.add(payStatus);
		}
		if (StringUtils.hasLength(salesType)) {
			hsql += " and salesType =? ";
			params.add(salesType);
		}
		if (null != accountOpen) {
			hsql += " and accountOpen =? ";
			params.add(accountOpen);
		}
		List<ViewSmebExhibitorSale> resultList = baseDaoImpl
				.listByHql(hsql + " order by createTime desc ", params);
		List<ViewSmebExhibitorSale> list = new ArrayList();
		if (null != resultList && resultList.size() > 0) {
			for (int i = 0; i < resultList.size(); i++) {
				ViewSmebExhibitorSale v = resultList.get(i);
				if(productType.equals("Booth")){
					BoothItemView view = new Gson().fromJson(v.getSaleContents(), BoothItemView.class);
					// Booth fields from the JSON are filled into the returned view object.
					v = (ViewSmebExhibitorSale) BeanTool.autoFillData(v, view, null);
					if (StringUtils.hasLength(boothId)) {
						if (view.getBoothId().equals(boothId)) {
							if (StringUtils.hasLength(boothType)) {
								if (view.getBoothType().equals(boothType)) {
									list.add(v);
								}
							} else {
								list.add(v);
							}
						}
					} else if (StringUtils.hasLength(boothType)) {
						if (view.getBoothType().equals(boothType)) {
							list.add(v);
						}
					} else {
						list.add(v);
					}					
				}else{
					list.add(v);
				}
			}			
		}
		return list;
	}

	/**
	 * Skipped when the view row is missing, its status is below 7, or the booth JSON parses to
	 * null. The login is looked up by username equal to the agreement number, and the extra info
	 * by the numeric agreement number. An existing login is updated, and its extra info only if
	 * that row exists; otherwise both are created.
	 */
	@Override
	public void openAccount(int id) {
		ViewSmebExhibitorSale obj = getBoothView(id);
		if (null == obj || obj.getStatus() < 7) {
			return;
		}
		BoothItemView view = new Gson().fromJson(obj.getSaleContents(),
				BoothItemView.class);
		if (null != view) {
			SimmzsUserExhibitorInfo zs = queryZsInfo(
					String.valueOf(obj.getAgreementNo()));
			SimmzsExhibitorEtc etc = queryZsEtcInfo(
					String.valueOf(obj.getAgreementNo()));
			if (null != zs) {
				zs.setPassword(createPassWD(view.getBoothNo()));
				zs.setConfirm(1);
				// Stored area is booth area plus the optional given area, truncated: "36" + "4.5"
				// = 40.5 is stored as "40".
				Float boothArea = Float.parseFloat(view.getBoothArea())
						+ (StringUtils.hasText(view.getBoothGiveArea()) ? Float.parseFloat(view.getBoothGiveArea()) : 0);
				zs.setAgreementExhibitType(obj.getAgreementExhibitionType());
				zs.setAgreementNo(obj.getAgreementNo());
				zs.setBoothNo(view.getBoothNo().trim());
				zs.setBoothArea(String.valueOf(boothArea.intValue()));
				zs.setBoothId(Integer.parseInt(view.getBoothId()));
				zs.setBoothType(view.getBoothType());
				zs.setUsername(String.valueOf(obj.getAgreementNo()));
				zs.setPassword(createPassWD(view.getBoothNo()));
				zs.setUniqueId(obj.getExhibitorUniqueId());
				zs.setAgreementType(obj.getAgreementType());
				zs.setComFullName(obj.getComAgreementName());
				baseDaoImpl.updatePo(zs);
				if (null != etc) {
					etc.setAgreementNo(obj.getAgreementNo());
					etc.setBoothNo(view.getBoothNo());
					etc.setComAddress(obj.getComAddress());
					etc.setComFullName(obj.getComAgreementName());
					etc.setComFullNameEn(obj.getComFullNameEn());
					etc.setComTelphone(obj.getComPhone());
					etc.setComShortName(obj.getComShortName());
					etc.setExhibitorUniqueId(obj.getExhibitorUniqueId());
					etc.setUpdateTime(new Date());
					baseDaoImpl.updatePo(etc);
				}
			} else {
				zs = new SimmzsUserExhibitorInfo();
				zs.setAgreementExhibitType(obj.getAgreementExhibitionType());			
				zs.setAgreementNo(obj.getAgreementNo());
				zs.setBoothId(Integer.parseInt(view.getBoothId()));
				zs.setUsername(String.valueOf(obj.getAgreementNo()));
				zs.setPassword(createPassWD(view.getBoothNo()));
				zs.setUniqueId(obj.getExhibitorUniqueId());
				// The sale's properties are filled in with id excluded, so the new record does not
				// take the sale's id; booth JSON properties follow.
				zs = (SimmzsUserExhibitorInfo) BeanTool.autoFillData(zs, obj,
						new String[] { "id" });
				zs = (SimmzsUserExhibitorInfo) BeanTool.autoFillData(zs, view, null);
				Float boothArea = Float.parseFloat(view.getBoothArea())
						+ (StringUtils.hasText(view.getBoothGiveArea()) ? Float.parseFloat(view.getBoothGiveArea()) : 0);
				zs.setBoothArea(String.valueOf(boothArea.intValue()));
				zs.setBoothType(view.getBoothType());
				zs.setBoothNo(view.getBoothNo().trim());
				zs.setComFullName(obj.getComAgreementName());
				zs.setConfirm(1);
				zs.setEnable(1);
				zs.setCreateTime(new Date());
				baseDaoImpl.savePo(zs);
				etc = new SimmzsExhibitorEtc();
				etc.setAgreementNo(obj.getAgreementNo());
				etc.setBoothNo(view.getBoothNo());
				etc.setComAddress(obj.getComAddress());
				etc.setComFullName(obj.getComAgreementName());
				etc.setComFullNameEn(obj.getComFullNameEn());
				etc.setComTelphone(obj.getComPhone());
				etc.setComShortName(obj.getComShortName());
				etc.setExhibitorUniqueId(obj.getExhibitorUniqueId());
				etc.setUpdateTime(new Date());
				baseDaoImpl.savePo(etc);
			}
		}
	}

	/**
	 * Long.valueOf throws NumberFormatException for a non-numeric agreement number.
	 */
	private SimmzsExhibitorEtc queryZsEtcInfo(String agreementNo) {
		List params = new ArrayList();
		params.add(Long.valueOf(agreementNo));
		return (SimmzsExhibitorEtc) baseDaoImpl
				.getSingleByHsql(" from SimmzsExhibitorEtc where agreementNo=? ", params);
	}

	/**
	 * openAccount sets username to the agreement number, so this finds the login created for a
	 * sale.
	 */
	@Override
	public SimmzsUserExhibitorInfo queryZsInfo(String agreementNo) {
		List params = new ArrayList();
		params.add(agreementNo);
		return (SimmzsUserExhibitorInfo) baseDaoImpl
				.getSingleByHsql(" from SimmzsUserExhibitorInfo where username=? ", params);
	}

	/**
	 * MD5 is applied twice, so the same booth number always yields the same password.
	 */
	@Override
	public String createPassWD(String boothNo) {
		return Md5Tool.getMd5Msg(Md5Tool.getMd5Msg(boothNo));
	}

	/**
	 * Maps exhibitorUniqueId to classifyName for rows with statusId 1. Column 0 is the name and
	 * column 1 is the id. A repeated exhibitor id keeps the last row's name.
	 */
	@Override
	public Map<String, String> queryExhibitorAndClassify() {
		Map<String, String> map = new HashMap<>();
		List list = baseDaoImpl.listByHql(
				"select classifyName,exhibitorUniqueId from ViewExhibitorProjectManager where statusId=1");
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Object[] objs = (Object[]) list.get(i);
				String uid = (String) objs[1];
				String cname = (String) objs[0];
				map.put(uid, cname);
			}
		}
		return map;
	}


}
