// Stand-in for FileOperator's FileType (ando.file.selector): file kinds with their file-name suffixes.
package ando.file.selector;

public enum FileType {
    IMAGE(new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"});

    private final String[] mimeTypeArray;

    FileType(String[] mimeTypeArray) {
        this.mimeTypeArray = mimeTypeArray;
    }

    public String[] getMimeTypeArray() {
        return mimeTypeArray;
    }
}
