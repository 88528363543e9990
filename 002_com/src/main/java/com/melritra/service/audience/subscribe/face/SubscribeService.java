package com.melritra.service.audience.subscribe.face;

/**
 * Description: 订阅service接口
 */
public interface SubscribeService {
}
