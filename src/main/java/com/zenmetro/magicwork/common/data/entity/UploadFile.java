package com.zenmetro.magicwork.common.data.entity;

/**
 * An uploaded file as the backend answers it; the screens send its id on with their forms.
 */
public class UploadFile {

    private String id;

    public String getId() {
        return id;
    }
}
