package com.melritra.service.exhibition.sale.product.face;

import com.melritra.core.view.ReJson;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.sale.product.model.ViewSmebExhibitorSale;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsUserExhibitorInfo;

import java.util.List;
import java.util.Map;

/**
 * Service for exhibitor product sales: contracts, booths, adverts, invoices and exhibitor-pass
 * accounts.
 */
public interface SmebExhibitorProductSaleService {
	/**
	 * 根据合同编号获取产品信息
	 *
	 * @param agreementNo
	 *            合同编号
	 * @return {@link SmebExhibitorProductSale}
	 */
	SmebExhibitorProductSale getProductSale(String agreementNo);

	/**
	 * 根据展商唯一标识和产品类型获取产品信息
	 *
	 * @param exhibiUniqueId
	 *            展商唯一标识
	 * @param productType
	 *            产品类型
	 * @return {@link SmebExhibitorProductSale}
	 */
	SmebExhibitorProductSale getProductSale(String exhibiUniqueId,
                                            String productType);

	/**
	 * 根据id获取产品信息
	 * 
	 * @param id
	 *            {@link SmebExhibitorProductSale}
	 * @return {@link SmebExhibitorProductSale}
	 */
	SmebExhibitorProductSale getProductSaleById(Integer id);

	/**
	 * 根据展商uniqueId判断其是否已经签署了合同
	 * 
	 * @param uniqueId
	 *            展商uniqueId
	 * @return
	 */
	boolean isSignContract(String uniqueId);

	SmebExhibitorProductSale getProductSaleByUniqueId(String uniqueId);

	void updateSaleStatus(String agreementNo,int status);
	
	
	List<SmebExhibitorProductSale> queryAdvertList();
	
	/**
	 * Sets the sale's contact to contactUniqueId and contactName.
	 */
	public void updateContact(Integer productSaleId,String contactUniqueId,String contactName);
	
	public String getAgreementNo(String productType);
	
	/**
	 * Returns the booth sale with this booth number and numbers value, at status 3 or later.
	 */
	public SmebExhibitorProductSale getBooth(String boothNo,int numbers);
	
	/**
	 * saveOnly stores the sale as a draft (status 2); the result is reported in a ReJson.
	 */
	ReJson saveOrUpdate(boolean saveOnly,SmebExhibitorProductSale saleModel,String staffUniqueId,int numbers);
	
	ViewSmebExhibitorSale getBoothView(Integer prodId);
	
	List<SmebExhibitorProductSale> querySale(String comAgreementName,String agreementType);
	
	/**
	 * Returns sale IDs that have not been printed yet.
	 */
	List<Integer> queryUnPrintList();
	
	void updateExpressStatus(Integer id);
	
	/**
	 * productType is required; the other filters may be null or empty, and boothId and boothType
	 * only apply to booth sales.
	 */
	List<ViewSmebExhibitorSale> getExhibitDataList(String boothId, Integer accountOpen, Integer payStatus,
												   String boothType, String salesType, String productType);

	/**
	 * Opens an exhibitor-pass account for the given sale.
	 */
	void openAccount(int saleId);

	SimmzsUserExhibitorInfo queryZsInfo(String accountName);

	/**
	 * Derives a pass password from the booth number.
	 */
	String createPassWD(String boothNo);
	/**
	 * 获取该展商的所有分类和相关展商
	 */
	Map<String,String> queryExhibitorAndClassify();

	/**
	 * Checks that the adverts in adList ("advertId,count;...") still have enough left; for an
	 * existing sale (id) its own adverts are released first. Null when all fit.
	 */
	ReJson validateSurplus(String adList, Integer id);
}
