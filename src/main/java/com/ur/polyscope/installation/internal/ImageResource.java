package com.ur.polyscope.installation.internal;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ImageResource {

	private ImageResource() {
	}

	/**
	 * The initializer runs first, then the static block replaces the value from the
	 * polyscope.generation property. An unset property counts as g5.
	 */
	private static boolean isG5 = true;

	static {
		isG5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
		if (isG5) {
			// Preloads both icons into the cache. This must follow the assignment above, since
			// tryGetImage picks its directory from isG5.
			tryGetImage("dummy.png");
			tryGetImage("linux.png");
		}
	}

	private static Icon tryGetImage(String fileName) {
		if (isG5) {
			return ImageLoader.getIconImage("/images/icons/" , fileName);
		}
		return ImageLoader.getIconImage("<g3ImagesDir>", fileName);
	}

	@Key("dummy.png")
	public static Icon dummy() {
		return tryGetImage("dummy.png");
	}

	@Key("linux.png")
	public static Icon linux() {
		return tryGetImage("linux.png");
	}

	/**
	 * Obtains the icon initiated as image icon as a resource
	 */
	public static URL asResource(Icon iconFromImageResource) {
		// Expects an ImageIcon whose description is a resource path, as ImageIconWrapper supplies.
		// Any other Icon type fails the cast.
		return ImageResource.class.getResource(((ImageIcon) iconFromImageResource).getDescription());
	}

	/**
	 * Utility class which loads images (ui icons) and caches them by name.
	 */
	private final static class ImageLoader {
		private static final HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

		/**
		 * Returns the icon image with the requested name, loading and caching it on first use
		 *
		 * @param path     directory
		 * @param resource name of the icon image with extension (example animation.png)
		 */
		static Icon getIconImage(String path, String resource) {
			// The cache is keyed by file name alone, so a name requested under a second directory
			// returns the icon loaded first.
			if (!cachedIconResources.containsKey(resource)) {
				String resourcePath = path + resource;
				cachedIconResources.put(resource, new ImageIconWrapper(resourcePath,
						tryToLoadImage(resourcePath)));
			}

			return cachedIconResources.get(resource);
		}

		private static BufferedImage tryToLoadImage(String resource) {
			try {
				URL url = ImageLoader.class.getResource(resource);
				// A missing resource is raised as IOException so it takes the same fallback of
				// reading the path as a plain file.
				if (url == null) {
					throw new IOException("Resource not found: " + resource);
				}
				return ImageIO.read(url);
			} catch (IOException e) {
				Log.warning("Failed to load image as bundle resource", e);
				try {
					return ImageIO.read(new File(resource));
				} catch (IOException ex) {
					Log.warning("Failed to load image as file '" + resource + "'.", ex);
					return null;
				}
			}

		}

		@SuppressWarnings("serial")
		private static class ImageIconWrapper extends ImageIcon {

			private final String name;

			private final String fullName;

			ImageIconWrapper(String fullPathToResource, BufferedImage image) {
				super(image);
				// Keeps the text after the last '/', so "/images/icons/linux.png" gives
				// "linux.png". With no '/' the whole path is kept.
				this.name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/') + 1);
				this.fullName = fullPathToResource;
			}

			/**
			 * Hack to provide description of the image source, in order to create resource out of it
			 */
			@Override
			public String getDescription() {
				return fullName;
			}

			@Override
			public String toString() {
				return "ImageIcon '" + this.name + "'";
			}

		}
	}
}
