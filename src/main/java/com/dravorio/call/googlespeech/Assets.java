/*
 * Copies files bundled under an asset directory into a folder in the app's external files area and
 * keeps them current. syncAssets reads the checksum of each file listed in the bundled manifest
 * and compares it with the manifest saved in that folder. It then extracts new, changed or missing
 * files, deletes cached files no longer listed, and writes the bundled checksums as the new cached
 * manifest. Most helpers turn checked exceptions into unchecked throws through rethrow.
 */
package com.dravorio.call.googlespeech;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import crypto.StringDecoder;

public class Assets {
  public static final String MANIFEST_FILE = StringDecoder.decode("", "");
  public static final String ASSET_DIR = StringDecoder.decode("", "");
  public static final String CHECKSUM_SUFFIX = StringDecoder.decode("", "");
  public static final String TAG = Assets.class.getSimpleName();
  public final File cacheDir;
  public final AssetManager assets;

  /**
   * When getExternalFilesDir returns null, for example while external storage is unavailable, the
   * constructor throws IOException with the storage state appended.
   */
  public Assets(Context context) throws IOException {
    File cache = context.getExternalFilesDir(null);//返回应用程序的私有目录
    if (cache == null) {
      throw new IOException(StringDecoder.decode("", "") + Environment.getExternalStorageState());
    }
    cacheDir = new File(cache, StringDecoder.decode("", ""));
    assets = context.getAssets();
  }

  /**
   * Writes the asset to the same relative path under cacheDir, creating parent folders and
   * overwriting any existing file there, and rethrows any error unchecked.
   */
  public File extractAsset(String path) {
    try {
      InputStream i = openAsset(path);
      File f = new File(cacheDir, path);
      f.getParentFile().mkdirs();//创建自己的目录
      OutputStream o = new FileOutputStream(f);//输出
      byte[] buf = new byte[1024];
      int len;
      while ((len = i.read(buf)) != -1) {
        // A zero-length read is not EOF; check for EOF with a single-byte read.
        if (len != 0) {
          o.write(buf, 0, len);
        } else {
          int c = i.read();
          if (c >= 0) {
            o.write(c);
          } else {
            break;
          }
        }
      }
      o.close();
      return f;
    }
    //异常处理
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * 读取缓存目录中的清单，返回文件名到校验值的映射
   */
  public Map loadManifest() {
    // A missing manifest raises FileNotFoundException, which is an IOException, so an empty map
    // comes back and the first syncAssets treats every asset as needing extraction.
    try {
      // Read the manifest file from the cache
      Map checksums = new HashMap<>();
      File manifest = new File(cacheDir, MANIFEST_FILE);
      InputStream in = new FileInputStream(manifest);
      for (String s : (List<String>) readLines(in)) {
        String[] parts = s.split(" ");
        // Each line splits on spaces into name and checksum, so the line "a.bin abc" maps a.bin to
        // abc.
        checksums.put(parts[0], parts[1]);
      }
      return checksums;
    }

    catch (IOException ignore) {return Collections.emptyMap();}
  }

  /**
   * 读取assets中清单列出的各文件的校验值
   */
  public Map readChecksums() {
    try {
      // Read the manifest file from the assets
      Map checksums = new HashMap<>();
      for (String s : (List<String>) readLines(openAsset(MANIFEST_FILE))) {
        // The checksum is the first line of the companion asset named by the file name plus
        // CHECKSUM_SUFFIX, and a missing companion asset is rethrown.
        String checksum = new BufferedReader(new InputStreamReader(openAsset(s + CHECKSUM_SUFFIX))).readLine();
        checksums.put(s, checksum);
      }
      return checksums;
    }

    catch (Throwable throwable) {throw rethrow(throwable);
    }
  }

  public final InputStream openAsset(String path) {
    try {
      // The path is joined under ASSET_DIR, so every asset name in this class is relative to that
      // directory.
      return assets.open(new File(ASSET_DIR, path).getPath());
    }

    catch (Throwable throwable) {throw rethrow(throwable);
    }
  }
  
  public final List readLines(InputStream inputStream) {
    try {
      List lines = new ArrayList<>();
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      String line;
      while ((line = reader.readLine()) != null) {
        lines.add(line);
      }
      return lines;
    }

    catch (Throwable throwable) {throw rethrow(throwable);
    }
  }

  /**
   * 将assets中的文件同步到缓存目录，返回缓存目录
   */
  public File syncAssets() {
    //更新的list 被删除的list
    Collection updates = new ArrayList<>();
    Collection deletes = new ArrayList<>();
    //assets下的哈希表
    Map assetChecksums = readChecksums();
    Map cachedChecksums = loadManifest();
    for (String key : (Set<String>) assetChecksums.keySet()) {
      // An update is queued when the checksums differ or the cached file is gone, so assets a→x
      // and cache a→x with a.bin deleted still re-extracts a.
      if (!assetChecksums.get(key).equals(cachedChecksums.get(key)) || !new File(cacheDir, key).exists()) {
        updates.add(key);
      }
    }

    // Deletes are the cached names minus the bundled names, so cache {a, b} and assets {a} delete
    // only b.
    deletes.addAll(cachedChecksums.keySet());
    deletes.removeAll(assetChecksums.keySet());
    for (String path : (Collection<String>) updates) {
      extractAsset(path);
    }
    for (String path : (Collection<String>) deletes) {
      new File(cacheDir, path).delete();
    }

    // The manifest is written after all copies, so if an extraction throws, the old manifest stays
    // and the next sync tries again.
    writeManifest(assetChecksums);
    return cacheDir;
  }

  public void writeManifest(Map checksums) {
    try {
      // Write a manifest file to the cache
      File manifest = new File(cacheDir, MANIFEST_FILE);
      PrintWriter writer = new PrintWriter(new FileOutputStream(manifest));
      for (Map.Entry entry : (Set<Map.Entry>) checksums.entrySet()) {
        // loadManifest later reads these lines back by splitting each one on spaces.
        writer.format(StringDecoder.decode("", ""), entry.getKey(), entry.getValue());
      }
      writer.close();
    }

    catch (Throwable throwable) {throw rethrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept a checked exception with no throws clause,
    // and callers write "throw rethrow(...)" so the compiler sees their code end there even though
    // no value is ever returned.
    throw (T) thrown;
  }
}
