package com.melrimex.main.bean;

/**
 * A photo of the user's greeting album (getSayHelloPhotoList); one without an id is the cell that
 * adds a photo.
 */
public class PhotoGreeTingBean extends PhotoBean {
}
