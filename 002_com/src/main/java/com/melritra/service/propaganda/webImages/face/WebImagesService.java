package com.melritra.service.propaganda.webImages.face;

import com.melritra.service.propaganda.webImages.model.SmoaWebImages;

public interface WebImagesService {
    SmoaWebImages getDetailById(Integer id);

    /**
     * Changes the online state of one image by its id.
     */
    Integer updateNewsOnlineStatus(Integer id, Integer online);

    /**
     * The image's id chooses between update and insert; staffUniqueId is stored as its editor.
     */
    SmoaWebImages saveOrUpdateByUniqueId(String staffUniqueId, SmoaWebImages smoaWebImages);

    void deleteById(Integer id);
}
