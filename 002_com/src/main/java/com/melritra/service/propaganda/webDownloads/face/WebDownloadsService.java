package com.melritra.service.propaganda.webDownloads.face;

import com.melritra.service.propaganda.webDownloads.model.SmoaWebDownload;

public interface WebDownloadsService {
    SmoaWebDownload getDetailById(Integer id);

    /**
     * Toggles the online flag of one record, given its current value.
     */
    Integer updateNewsOnlineStatus(Integer id, Integer online);

    /**
     * The entry's id chooses between update and insert; staffUniqueId is stored as its editor.
     */
    SmoaWebDownload saveOrUpdateByUniqueId(String staffUniqueId, SmoaWebDownload smoaWebDownload);

    void deleteById(Integer id);
}
