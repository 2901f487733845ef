/*
 * Stand-in for Luban's rename listener (see Luban): names the compressed file.
 */
package top.zibin.luban;

public interface OnRenameListener {

    String rename(String filePath);
}
