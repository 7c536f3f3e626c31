/*
 * Plain holder for one suggested app; setters fill it, and getters give the adapter its name,
 * description and image address.
 */
package br.com.quamera.piadas.nome.filme.lite.model;

/**
 * A suggested app: its image address, name, description and package.
 */
public class Suggestion {
	/**
	 * Address of the image, passed unchanged to the NetworkImageView as its URL.
	 */
	private String image;
	private String name;
	private String description;
	private String packageName;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
