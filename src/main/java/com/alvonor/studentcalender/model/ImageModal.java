/*
 * Holds one image name string, given at construction and replaceable through its setter.
 */
package com.alvonor.studentcalender.model;

public class ImageModal {
    String ImageName;

    public ImageModal(String imageName) {
        ImageName = imageName;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }
}
