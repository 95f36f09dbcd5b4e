package flipagram.assetcopylib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Replacement for the asset copy library (stubs/, no registry here serves it), written from its
 * callers: copies one asset into a folder under the asset's own file name.
 */
public class AssetCopier {
    private final Context context;
    private boolean fileScanning;

    public AssetCopier(Context context) {
        this.context = context;
    }

    /** Hands each copied file to the media scanner, so other apps see it at once. */
    public AssetCopier withFileScanning() {
        fileScanning = true;
        return this;
    }

    /** Copies the asset at assetPath into destDir; throws IOException when it can't. */
    public void copy(String assetPath, File destDir) throws IOException {
        File target = new File(destDir, new File(assetPath).getName());
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        if (fileScanning) {
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        }
    }
}
