/*
 * Loads a slice of a URL array as 210x95 BitmapDrawables so that several instances can split one
 * array across threads. The constructor or setters supply the URLs and the index range, run calls
 * getImage, and the result is stored in image_d. getImage_d can read that result once the thread
 * has finished, for example after join. Each result array has the full length of the URL array,
 * but only slots inside the range are filled.
 */
package tv.galviria.ipad.v3.Image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.StrictMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageThreading implements Runnable
{

	BitmapDrawable image;
	/**
	 * lastIndex must not exceed imageUrl.length, and startIndex must be at least 0, or the loop
	 * indexes past the array.
	 */
	int startIndex, lastIndex;
	String[] imageUrl;

	public ImageThreading(String[] imageUrl, int startIndex, int lastIndex)
	{
		super();
		this.imageUrl = imageUrl;
		this.startIndex = startIndex;
		this.lastIndex = lastIndex;
	}

	/**
	 * Leaves imageUrl null and both indexes 0, so setImageUrl and the index setters must be called
	 * before getImage or run.
	 */
	public ImageThreading()
	{
		super();
	}

	public BitmapDrawable[] getImage_d()
	{
		return image_d;
	}

	public void setImage_d(BitmapDrawable[] image_d)
	{
		this.image_d = image_d;
	}

	public void setImage(BitmapDrawable image)
	{
		this.image = image;
	}

	BitmapDrawable[] image_d;

	public String[] getImageUrl()
	{
		return imageUrl;
	}

	public void setImageUrl(String[] imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public int getStartIndex()
	{
		return startIndex;
	}

	public void setStartIndex(int startIndex)
	{
		this.startIndex = startIndex;
	}

	public int getLastIndex()
	{
		return lastIndex;
	}

	public void setLastIndex(int lastIndex)
	{
		this.lastIndex = lastIndex;
	}

	public BitmapDrawable[] getImage() throws IOException
	{
		// allow network access on the calling thread
		StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
		StrictMode.setThreadPolicy(tp);
		// With 10 URLs, startIndex 5 and lastIndex 10, slots 0 to 4 of this new array stay null.
		image_d = new BitmapDrawable[imageUrl.length];
		// only the slots in [startIndex, lastIndex) are loaded
		for (int i = startIndex; i < lastIndex; i++)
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
					System.out.println(imageUrl[i] + "" + urlimage);
					InputStream in = (InputStream) new URL(urlimage).getContent();
					Bitmap pic = BitmapFactory.decodeStream(in);
					in.close();
					if (pic == null)
						image_d[i] = null;
					else
					{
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

	@Override
	public void run()
	{
		try
		{
			// The returned array is also kept in image_d, which is how a caller gets the result of
			// run; an IOException from one image is caught in getImage and only leaves that slot
			// null.
			this.getImage();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

}
