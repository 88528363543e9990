package com.melritra.service.propaganda.webVideo.face;

import com.melritra.service.propaganda.webVideo.model.SmoaWebVideo;

public interface WebVideoService {
    SmoaWebVideo getDetailById(Integer id);

    /**
     * Switches a video online or offline and returns an Integer result.
     */
    Integer updateNewsOnlineStatus(Integer id, Integer online);

    /**
     * uniqueId is the key used to decide between update and insert for the video.
     */
    SmoaWebVideo saveOrUpdateByUniqueId(String uniqueId, SmoaWebVideo smoaWebVideo);

    void deleteById(Integer id);
}
