package tv.galviria.ipad.v3.connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the raw headers file, one category a line as "name[url".
 */
public class HeadersFile {

	/**
	 * Returns the whole text of the stream and closes it.
	 */
	public String readTxt(InputStream inputStream) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int read;
		try {
			while ((read = inputStream.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			inputStream.close();
		}
		return out.toString("UTF-8");
	}
}
