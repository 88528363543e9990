package com.melritra.service.propaganda.webDownloads.face;

import com.melritra.service.propaganda.webDownloads.model.SmoaWebDownload;

public interface WebDownloadsService {
    SmoaWebDownload getDetailById(Integer id);

    /**
     * Toggles the online flag of one record, given its current value.
     */
    Integer updateNewsOnlineStatus(Integer id, Integer online);

    /**
     * uniqueId chooses between insert and update, so callers must keep it stable for the same
     * item.
     */
    SmoaWebDownload saveOrUpdateByUniqueId(String uniqueId, SmoaWebDownload smoaWebDownload);

    void deleteById(Integer id);
}
