// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.bean;

public class PhotoInfo {

    public String path;
    public String name;
    public long time;

    public PhotoInfo(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
