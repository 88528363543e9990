/*
 * Manages news rows through a shared BaseDaoImpl. Reads and saves use entity methods, flag and
 * publish changes are single UPDATE statements on smoa_simmtime_news with positional parameters,
 * and deletion is an HQL statement on the entity name. The toggle methods take the flag's current
 * value and write its opposite, so callers pass what the row holds now. Publishing is a string in
 * publish_to: updatePublishToAll fills it, while updateCancelPublish and a new save empty it.
 * Results are constants (1, or 0 for an unmatched top flag), not row counts.
 */
package com.melritra.service.propaganda.news.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.news.face.SimmtimeNewsService;
import com.melritra.service.propaganda.news.model.SmoaSimmtimeNews;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimmtimeNewsServiceImpl implements SimmtimeNewsService {
    @Autowired
    private BaseDaoImpl<SmoaSimmtimeNews>  baseDaoImpl;

    @Override
    public SmoaSimmtimeNews getDetailById(Integer id) {
        return baseDaoImpl.getById(SmoaSimmtimeNews.class, id);
    }

    @Override
    public Integer updatePublishToAll(Integer id) {
        String sql = "update smoa_simmtime_news set publish_to = ? where id = ? ";
        List params = new ArrayList<>();
        // Replaces whatever publish_to held with this fixed list, so calling it twice leaves the
        // same value.
        params.add("1,2,3,");
        params.add(id);
        baseDaoImpl.execSql(sql, params);
        return 1;
    }

    @Override
    public Integer updateNewsTopStatus(Integer id, Integer isTop) {
        // 是否推荐为 0 时,将当前数据设为推荐
        if(isTop == 0){
            List params = new ArrayList<>();
            // 更新当前数据为推荐
            String sql = "update smoa_simmtime_news set is_top = ? where id = ? ";
            params.add(1);
            params.add(id);
            baseDaoImpl.execSql(sql, params);
            return 1;
        }else if(isTop == 1){
            List params = new ArrayList<>();
            // 取消推荐时,将全部数据设为不推荐
            String sql = "update smoa_simmtime_news set is_top = ? ";
            params.add(0);
            baseDaoImpl.execSql(sql, params);
            return 1;
        }
        return 0;
    }

    @Override
    public Integer updateNewsOnlineStatus(Integer id, Integer isOnline) {
        List params = new ArrayList<>();
        // The passed value is the current state: 0 writes 1 and 1 writes 0.
        if(isOnline == 0){
            params.add(1);
        }else if(isOnline == 1){
            params.add(0);
        }
        params.add(id);
        String sql = "update smoa_simmtime_news set is_online = ? where id = ? ";
        baseDaoImpl.execSql(sql, params);
        return 1;
    }

    @Override
    public Integer updateCancelPublish(Integer id, Integer role) {
        // 这里取消发布
        String sql = "update smoa_simmtime_news set publish_to = ? where id = ? ";
        List params = new ArrayList<>();
        // An empty publish_to means published to no one; the role argument is not used.
        params.add("");
        params.add(id);
        baseDaoImpl.execSql(sql, params);
        return 1;
    }

    @Override
    public SmoaSimmtimeNews saveOrUpdateByUniqueId(String uniqueId, SmoaSimmtimeNews simmtimeNews) {
        if (null == simmtimeNews) {
            return null;
        }
        if (null != simmtimeNews.getId()) {
            SmoaSimmtimeNews reSimmtimeNews = this.getDetailById(simmtimeNews.getId());
            // Merges the incoming fields onto the stored row, with id and cfuUniqueId named in the
            // field list handed to BeanTool; the merged copy is what gets saved.
            reSimmtimeNews = BeanTool.diffUpdateBean(reSimmtimeNews,simmtimeNews,new String[] {"id","cfuUniqueId"});
            // Set after the merge so the search key follows a changed title.
            reSimmtimeNews.setSearchKey(reSimmtimeNews.getTitle());
            reSimmtimeNews.setUserUniqueId(uniqueId);
            return baseDaoImpl.updatePo(reSimmtimeNews);
        } else {
            simmtimeNews.setUserUniqueId(uniqueId);
            simmtimeNews.setIsOnline(1);
            simmtimeNews.setOpenCount(0);
            simmtimeNews.setPublishTo("");
            simmtimeNews.setRoleType(0);
            simmtimeNews.setIsTop(0);
            // A caller-supplied create time is kept; only a missing one becomes now.
            if (null == simmtimeNews.getCreateTime()) {
                simmtimeNews.setCreateTime(new Date());
            }
            simmtimeNews.setSearchKey(simmtimeNews.getTitle());
            return baseDaoImpl.savePo(simmtimeNews);
        }
    }

    @Override
    public void deleteNews(Integer id) {
        List params = new ArrayList<>();
        params.add(id);
        baseDaoImpl.execHsql("delete from SmoaSimmtimeNews where id =?", params);
    }

}
