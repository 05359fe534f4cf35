package com.wm.common.util;

import com.wm.common.CommonConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The SDK's device id, kept in a hidden file of the app's files directory. */
public final class HiddenFileUtils {
    private static final String FILE_NAME = ".wm_device_id";

    private HiddenFileUtils() {
    }

    private static File file() {
        return new File(CommonConfig.getInstance().getContext().getFilesDir(), FILE_NAME);
    }

    /** Returns "" when no id has been saved. */
    public static String getHideFileWmDeviceId() {
        File file = file();
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            return read <= 0 ? "" : new String(bytes, 0, read, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            LogUtil.e("HiddenFileUtils", "read device id: " + e.getMessage());
            return "";
        }
    }

    public static void generatorAndSaveWmDeviceIdToHideFile() {
        String id = UUID.randomUUID().toString().replace("-", "");
        try (FileOutputStream out = new FileOutputStream(file())) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.e("HiddenFileUtils", "save device id: " + e.getMessage());
        }
    }
}
