package com.melritra.service.exhibition.sale.product.face;

/**
 * Service for product configuration values.
 */
public interface SmebExhibitorProductConfigService {
	/**
	 * 根据配置类型和名称,获取有效的配置值
	 * 
	 * @param configType
	 * @param configName
	 * @return
	 */
	public String getConfigValues(String configType, String configName);
}
