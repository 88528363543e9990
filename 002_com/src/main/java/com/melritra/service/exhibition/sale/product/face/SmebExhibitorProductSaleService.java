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
	 * 根据展商唯一标识获取其产品信息
	 *
	 * @param exhibiUniqueId
	 *            展商唯一标识
	 * @return {@link SmebExhibitorProductSale}
	 */
	SmebExhibitorProductSale getProductSale(String exhibiUniqueId);

	/**
	 * 根据展商唯一标识和人员唯一标识获取产品信息
	 *
	 * @param exhibiUniqueId
	 *            展商唯一标识
	 * @param staffUniqueId
	 *            人员唯一标识
	 * @return {@link SmebExhibitorProductSale}
	 */
	SmebExhibitorProductSale getProductSale(String exhibiUniqueId,
                                            String staffUniqueId);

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

	void updateSaleStatus(String uniqueId,int status);
	
	
	List<SmebExhibitorProductSale> queryAdvertList();
	
	/**
	 * operate names the contact action to apply to the sale.
	 */
	public void updateContact(Integer productSaleId,String uniqueId,String operate);
	
	public String getAgreementNo(String unique);
	
	/**
	 * prodType selects which product kind of booth record is returned.
	 */
	public SmebExhibitorProductSale getBooth(String unique,int prodType);
	
	/**
	 * isNew chooses between insert and update; the result is reported in a ReJson.
	 */
	ReJson saveOrUpdate(boolean isNew,SmebExhibitorProductSale saleModel,String exhibiUniqueId,int prodType);
	
	ViewSmebExhibitorSale getBoothView(Integer prodId);
	
	List<SmebExhibitorProductSale> querySale(String uniqueId,String productType);
	
	/**
	 * Returns sale IDs that have not been printed yet.
	 */
	List<Integer> queryUnPrintList();
	
	void updateExpressStatus(Integer id);
	
	/**
	 * Any filter may be null or empty. The dates are passed as strings.
	 */
	List<ViewSmebExhibitorSale> getExhibitDataList(String searchKey, Integer progress, Integer expressStatus,
												   String startDate, String endDate, String staffUniqueId);

	/**
	 * Opens an exhibitor-pass account for the given sale.
	 */
	void openAccount(int saleId);

	SimmzsUserExhibitorInfo queryZsInfo(String accountName);

	/**
	 * Derives a pass password from the company name.
	 */
	String createPassWD(String comName);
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
