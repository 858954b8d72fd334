/*
 * Gives each installation a stable id. The first call writes a random UUID string to the
 * INSTALLATION file in the app's files directory and reads it back, and later calls return the
 * copy cached in a static field. The method is synchronized, so concurrent first calls cannot both
 * create the file.
 */
package com.evnezo.paparazzi;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class DeviceUtil
{
    private static String installationId = null;

    public static synchronized String getInstallationId(final Context aContext)
    {
        if (installationId == null)
        {
            final File installationFile = new File(
            		aContext.getFilesDir(), "INSTALLATION");
            try
            {
                if (!installationFile.exists())
                {
                    writeInstallationId(installationFile);
                }
                installationId = readInstallationId(installationFile);
            }
            catch (final Exception e)
            {
                // Any I/O failure surfaces as an unchecked exception, and installationId stays
                // null, so a later call tries again.
                throw new RuntimeException(e);
            }
        }

        return installationId;
    }

    private static String readInstallationId(final File installationFile)
            throws IOException
    {
        final RandomAccessFile random = new RandomAccessFile(
        		installationFile, "r");
        // The whole file is taken as the id: its length is cast to int, and the bytes are decoded
        // with the platform default charset.
        final byte[] bytes = new byte[(int)random.length()];
        random.readFully(bytes);
        random.close();
        return new String(bytes);
    }

    private static void writeInstallationId(final File installationFile) 
    		throws IOException
    {
        final FileOutputStream out = new FileOutputStream(installationFile);
        try
        {
            out.write(UUID.randomUUID().toString().getBytes());
        }
        catch (final IOException e)
        {
            // No partial file is left, so the next call writes a whole id.
            out.close();
            installationFile.delete();
            throw e;
        }
        out.close();
    }
}
