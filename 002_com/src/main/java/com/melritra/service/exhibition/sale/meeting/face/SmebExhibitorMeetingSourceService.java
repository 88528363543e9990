/*
 * Service contract for meeting source records: one method fetches a record by id, the other
 * releases its remaining places by id.
 */
package com.melritra.service.exhibition.sale.meeting.face;

import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;

public interface SmebExhibitorMeetingSourceService{

    /**
     * 根据id查询详情
     * @param id
     * @return
     */
    SmebExhibitorMeetingSource getDetail(Integer id);

    /**
     * 放回剩余名额
     * @param meetingSourceId
     */
    void releaseSurplus(int meetingSourceId );
}
