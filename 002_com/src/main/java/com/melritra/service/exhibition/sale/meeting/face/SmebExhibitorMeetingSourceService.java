package com.melritra.service.exhibition.sale.meeting.face;

import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;

/**
 * Service for per-staff meeting quota records.
 */
public interface SmebExhibitorMeetingSourceService{

    /**
     * 根据rootId查询详情
     * @param staffRootId
     * @return
     */
    SmebExhibitorMeetingSource getDetail(Integer staffRootId);

    /**
     * 放回剩余名额
     * @param meetingSourceId
     */
    void releaseSurplus(int meetingSourceId );
}
