package com.melritra.service.propaganda.webImages.face;

import com.melritra.service.propaganda.webImages.model.SmoaWebImages;

public interface WebImagesService {
    SmoaWebImages getDetailById(Integer id);

    /**
     * Changes the online state of one image by its id.
     */
    Integer updateNewsOnlineStatus(Integer id, Integer online);

    /**
     * The uniqueId decides whether an existing image is updated or a new one is added.
     */
    SmoaWebImages saveOrUpdateByUniqueId(String uniqueId, SmoaWebImages smoaWebImages);

    void deleteById(Integer id);
}
