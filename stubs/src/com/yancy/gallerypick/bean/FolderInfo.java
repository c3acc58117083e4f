// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.bean;

import java.util.List;

/** One image folder. Two FolderInfo with the same path are equal. */
public class FolderInfo {

    public String name;
    public String path;
    public PhotoInfo photoInfo;
    public List<PhotoInfo> photoInfoList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FolderInfo)) {
            return false;
        }
        String otherPath = ((FolderInfo) o).path;
        return path == null ? otherPath == null : path.equals(otherPath);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
