/*
 * Holds one file's upload details: its path, fromName, file name, media type, upload result, and
 * pixel width and height.
 */
package com.ixlefen.opensdk.common.network.entity;

public class UploadFileData {
    public String filePath;

    public String fromName;

    public String fileName;

    public String mediaType;

    public String uploadResult;

    /**
     * width and height have no getters or setters, unlike the other fields, so callers read and
     * write them directly.
     */
    public int width;

    public int height;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFromName() {
        return fromName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getUploadResult() {
        return uploadResult;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setUploadResult(String uploadResult) {
        this.uploadResult = uploadResult;
    }
}
