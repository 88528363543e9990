package com.melritra.service.propaganda.webVideo.face;

import com.melritra.service.propaganda.webVideo.model.SmoaWebVideo;

public interface WebVideoService {
    SmoaWebVideo getDetailById(Integer id);

    /**
     * Switches a video online or offline and returns an Integer result.
     */
    Integer updateNewsOnlineStatus(Integer id, Integer online);

    /**
     * The video's id chooses between update and insert; userUniqueId is stored as its editor.
     */
    SmoaWebVideo saveOrUpdateByUniqueId(String userUniqueId, SmoaWebVideo smoaWebVideo);

    void deleteById(Integer id);
}
