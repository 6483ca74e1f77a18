/*
 * Downloads images from URL arrays on the calling thread and turns each one into a BitmapDrawable,
 * returning an array whose slot i matches input URL i. getImage, getImageHeaders and getThumbnail
 * skip null or empty entries, decode the stream and scale it to a fixed size; detailImage opens an
 * HttpURLConnection and keeps each bitmap at its decoded size. Each method first relaxes the
 * StrictMode thread policy so the network reads are allowed. getImage and getImageHeaders share
 * image_d, detailImage and getThumbnail share image_detail, and each call replaces that field with
 * a fresh array.
 */
package tv.galviria.ipad.v3.Image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.StrictMode;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tv.galviria.ipad.v3.R;

/* Loads images from urls */
public class ImageReader
{

	/**
	 * Holds the URL array passed to the latest getImage or getImageHeaders call.
	 */
	String[] imageUrl;
	ImageView image;
	BitmapDrawable[] image_d = null;
	BitmapDrawable[] image_detail = null;
	InputStream is = null;
	/**
	 * Set by detailImage to the connection for the URL it opened last.
	 */
	HttpURLConnection connection;

	int imageDefault = R.drawable.icons;

	@SuppressLint("InlinedApi")
	public BitmapDrawable[] getImage(String[] imgurl) throws IOException
	{
		// allow network access on the calling thread
		StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
		// ThreadPolicy.LAX permits every operation, so the URL reads below run on this thread
		// without a StrictMode violation; the policy remains set for the thread after the method
		// returns.
		StrictMode.setThreadPolicy(tp);
		imageUrl = imgurl;
		image_d = new BitmapDrawable[imageUrl.length];
		for (int i = 0; i < imageUrl.length; i++)
		{
			// A failure on one URL is caught inside the loop, so only that slot becomes null and
			// the remaining URLs are still loaded.
			try
			{
				if (imageUrl[i] == null)
				{
					image_d[i] = null;
				}
				else if (imageUrl[i] == "")
				{
					image_d[i] = null;
				}

				else
				{
					String urlimage = imageUrl[i];

					InputStream in = (InputStream) new URL(urlimage).getContent();
					Bitmap pic = BitmapFactory.decodeStream(in);
					in.close();
					// decodeStream returns null when the bytes are not a decodable image, which
					// leaves this slot null instead of throwing.
					if (pic == null)
						image_d[i] = null;
					else
					{
						// Scaling ignores aspect ratio: a 420x190 image halves to 210x95, but a
						// 400x400 one is squeezed to 210x95 as well; the filter flag smooths the
						// result.
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(pic, 210, 95, true);
						image_d[i] = new BitmapDrawable(resizedBitmap);
					}
				}

			}
			catch (IOException e)
			{
				image_d[i] = null;
				e.printStackTrace();
			}
		}
		return image_d;
	}

	@SuppressLint("InlinedApi")
	public BitmapDrawable[] getImageHeaders(String[] imgurl) throws IOException
	{
		StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
		StrictMode.setThreadPolicy(tp);
		imageUrl = imgurl;
		image_d = new BitmapDrawable[imageUrl.length];
		for (int i = 0; i < imageUrl.length; i++)
		{
			try
			{
				if (imageUrl[i] == null)
				{
					image_d[i] = null;
				}
				else if (imageUrl[i] == "")
				{
					image_d[i] = null;
				}

				else
				{
					String urlimage = imageUrl[i];

					InputStream in = (InputStream) new URL(urlimage).getContent();
					Bitmap pic = BitmapFactory.decodeStream(in);
					in.close();
					if (pic == null)
						image_d[i] = null;
					else
					{
						// Header images use a smaller 180x75 target than the 210x95 used by
						// getImage and getThumbnail.
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(pic, 180, 75, true);
						image_d[i] = new BitmapDrawable(resizedBitmap);
					}
				}

			}
			catch (IOException e)
			{
				image_d[i] = null;
				e.printStackTrace();
			}
		}
		return image_d;
	}

	public BitmapDrawable[] detailImage(String[] urlimage)
	{
		StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
		StrictMode.setThreadPolicy(tp);
		// Both detailImage and getThumbnail reassign image_detail. Each call builds a new array,
		// so an array returned earlier is not changed by a later call.
		image_detail = new BitmapDrawable[urlimage.length];
		for (int i = 0; i < urlimage.length; i++)
		{
			try
			{
				// Each URL is opened directly, and the decoded bitmap is wrapped at its own size
				// rather than scaled.
				URL url = new URL(urlimage[i]);
				this.connection = (HttpURLConnection) url.openConnection();

				InputStream is = connection.getInputStream();
				Bitmap img1 = BitmapFactory.decodeStream(is);
				is.close();

				image_detail[i] = new BitmapDrawable(img1);
			}
			catch (IOException e)
			{
				image_detail[i] = null;
				e.printStackTrace();
			}

		}
		return image_detail;
	}

	@SuppressLint("InlinedApi")
	public BitmapDrawable[] getThumbnail(String[] imageurl)
	{
		StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
		StrictMode.setThreadPolicy(tp);
		// Same loading and 210x95 scaling as getImage, but the result goes into image_detail,
		// replacing any array that detailImage left there.
		image_detail = new BitmapDrawable[imageurl.length];
		for (int i = 0; i < imageurl.length; i++)
		{
			try
			{
				if (imageurl[i] == null)
				{
					image_detail[i] = null;
				}
				else if (imageurl[i] == "")
				{
					image_detail[i] = null;
				}

				else
				{
					InputStream in = (InputStream) new URL(imageurl[i]).getContent();
					Bitmap pic = BitmapFactory.decodeStream(in);
					in.close();
					if (pic == null)
						image_detail[i] = null;
					else
					{
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(pic, 210, 95, true);
						image_detail[i] = new BitmapDrawable(resizedBitmap);
					}
				}
			}
			catch (IOException e)
			{
				image_detail[i] = null;
				e.printStackTrace();
			}

		}
		return image_detail;
	}
}
