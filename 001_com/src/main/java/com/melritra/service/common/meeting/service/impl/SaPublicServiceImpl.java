/*
 * Deletes or loads records of a fixed set of entities chosen by a short mode key. The static map
 * turns each accepted key into an entity name that is spliced into an HQL statement, so only names
 * held in the map can reach the query. Any other key makes the delete methods return -1 and the
 * find method return null. Both delete methods check every id as an integer, join the ids into an
 * IN list and return the DAO's result; one of them also limits the delete to rows owned by the
 * given user.
 */
package com.melritra.service.common.meeting.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.finance.financialClaim.model.SmoaClaimLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SaPublicServiceImpl {
    @Autowired
    private BaseDaoImpl<SmoaClaimLog> baseDaoImpl;

    /**
     * Maps each mode key to the entity name used in the statements; it is filled once in the
     * static block and only read afterwards, so making another type deletable or findable means
     * adding a line here.
     */
    private static final Map<String, String> COMMON_DEL_MODELS = new HashMap<String, String>();

    static {
        COMMON_DEL_MODELS.put("e_news", "SimmtimeNews"); // 门户--时事新闻

        COMMON_DEL_MODELS.put("e_enews", "OnlineShowNews"); // 门户--精采简报

        COMMON_DEL_MODELS.put("e_slide", "SimmHomeSlide"); // 门户--幻灯片

        COMMON_DEL_MODELS.put("e_priorQuestion", "SimmOnlineMeetingQuestion"); // 门户--云会议中问题，透明问答中问题

        COMMON_DEL_MODELS.put("urlConvert", "SimmUrlConvert"); // 功能管理--链接配置

        COMMON_DEL_MODELS.put("mSpeaker", "SimmActivitiesSpeaker"); // 会议活动--会议活动-在线直播
        // 嘉宾库

        COMMON_DEL_MODELS.put("mPhoto", "SimmActivitiesPhoto"); // 会议活动--会议活动-在线直播
        // 活动相册

        COMMON_DEL_MODELS.put("mQa", "SimmActivitiesQa"); // 会议活动--会议活动-在线直播
        // 现场提问

        COMMON_DEL_MODELS.put("pageTitle", "SimmPageTitle"); // 功能管理--页面主题

        COMMON_DEL_MODELS.put("e_boothExpress", "SimmBoothExpress"); // 移动会展 --
        // 展品快递

        COMMON_DEL_MODELS.put("e_onlineMeetingEnroll", "SimmOnlineMeetingEnroll");
        COMMON_DEL_MODELS.put("e_onlineMeetingApply", "SimmOnlineMeetingApply");
        COMMON_DEL_MODELS.put("e_onlineMeeting", "SimmOnlineMeeting");

        COMMON_DEL_MODELS.put("e_duringMeetingEnroll", "SimmDuringMeetingEnroll");
        COMMON_DEL_MODELS.put("e_duringMeetingQuestion", "SimmDuringMeetingQuestion");

        COMMON_DEL_MODELS.put("m_info", "SimmMeetingInfo");
        COMMON_DEL_MODELS.put("m_meetingEsign", "SimmMeetingEsign");
    }

    /**
     * 根据编号，通用删除对象（限当前用户）
     */
    public int deleteModelByID(String[] ids, String delMode, String userUniqueId) {
        // Rejects the call unless the mode is a known key, which keeps the entity name in the
        // statement limited to the map's values.
        if (StringUtils.hasLength(delMode) && COMMON_DEL_MODELS.containsKey(delMode)) {
            String idList = "";
            for (int index = 0; index < ids.length; index++) {
                // 编号直接拼入语句，只接受整数
                if (ids[index] == null || !ids[index].trim().matches("-?\\d+")) {
                    return -1;
                }
                idList += ids[index];
                if ((index + 1) < ids.length) {
                    idList += (',');
                }
            }
            // An empty ids array leaves idList empty, which would produce an empty IN clause, so
            // the call returns -1 instead.
            if (!StringUtils.hasLength(idList)) {
                return -1;
            }
            // Ids such as {"3","8"} become "in (3,8)", while the user id stays a bound parameter
            // so only that user's rows match.
            String hsql = " delete from {#modelName} where id in ({#ids}) and userUniqueId = ? ";
            List params = new ArrayList();
            params.add(userUniqueId);
            hsql = hsql.replace("{#modelName}", COMMON_DEL_MODELS.get(delMode));
            hsql = hsql.replace("{#ids}", idList);

            return baseDaoImpl.execHsql(hsql, params);

        } else {
            return -1;
        }
    }

    /**
     * 根据编号，通用删除对象
     */
    public int deleteModel2ByID(String[] ids, String delMode) {
        if (StringUtils.hasLength(delMode) && COMMON_DEL_MODELS.containsKey(delMode)) {
            String idList = "";
            for (int index = 0; index < ids.length; index++) {
                // 编号直接拼入语句，只接受整数
                if (ids[index] == null || !ids[index].trim().matches("-?\\d+")) {
                    return -1;
                }
                idList += ids[index];
                if ((index + 1) < ids.length) {
                    idList += (',');
                }
            }
            if (!StringUtils.hasLength(idList)) {
                return -1;
            }
            // Works like deleteModelByID but without the owner condition, so any row with a listed
            // id is removed.
            String hsql = " delete from {#modelName} where id in ({#ids}) ";
            List params = new ArrayList();
            hsql = hsql.replace("{#modelName}", COMMON_DEL_MODELS.get(delMode));
            hsql = hsql.replace("{#ids}", idList);

            return baseDaoImpl.execHsql(hsql, params);

        } else {
            return -1;
        }
    }

    /**
     * 根据编号，查询通用对象
     */
    public Object findModelByID(int id, String findMode, String userUniqueId) {
        // Ids of zero or below return null without a query; the owner filter is added only when
        // userUniqueId is non-empty, so passing null or an empty string finds the record whoever
        // owns it.
        if (id > 0 && StringUtils.hasLength(findMode) && COMMON_DEL_MODELS.containsKey(findMode)) {
            List params = new ArrayList();
            params.add(id);
            String hsql = " from {#modelName} where id = ? ";
            if (StringUtils.hasLength(userUniqueId)) {
                hsql += (" and userUniqueId = ? ");
                params.add(userUniqueId);
            }
            hsql = hsql.replace("{#modelName}", COMMON_DEL_MODELS.get(findMode));

            return baseDaoImpl.getSingleByHsql(hsql, params);
        } else {
            return null;
        }
    }


}
