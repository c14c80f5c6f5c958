/*
 * Immutable value holding one committee's text and image fields plus a live flag, compared by
 * value. equals and hashCode cover all eight fields and handle nulls through Objects, so two
 * instances with equal fields behave as one key in maps and sets.
 */
package app.news.data;

import java.util.Objects;

/**
 * Only id, imageLarge and teaser have getters; the other fields are read directly.
 */
public final class LocalCommittee {
  public final String id;
  public final String name;
  public final String shortName;
  public final String teaser;
  public final boolean live;
  public final String image;
  public final String imageLarge;
  public final String description;

  public LocalCommittee(
      String id,
      String name,
      String shortName,
      String teaser,
      boolean live,
      String image,
      String imageLarge,
      String description) {
    this.id = id;
    this.name = name;
    this.shortName = shortName;
    this.teaser = teaser;
    this.live = live;
    this.image = image;
    this.imageLarge = imageLarge;
    this.description = description;
  }

  public String getId() {
    return id;
  }

  public String getImageLarge() {
    return imageLarge;
  }

  public String getTeaser() {
    return teaser;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof LocalCommittee)) {
      return false;
    }
    LocalCommittee other = (LocalCommittee) o;
    return Objects.equals(id, other.id)
        && Objects.equals(name, other.name)
        && Objects.equals(shortName, other.shortName)
        && Objects.equals(teaser, other.teaser)
        && live == other.live
        && Objects.equals(image, other.image)
        && Objects.equals(imageLarge, other.imageLarge)
        && Objects.equals(description, other.description);
  }

  @Override
  public int hashCode() {
    // Folds the same eight fields that equals compares, with multiplier 31, and live adds 1 or 0.
    // Keeping this field list in step with equals keeps equal objects at equal hashes.
    int result = Objects.hashCode(id);
    result = 31 * result + Objects.hashCode(name);
    result = 31 * result + Objects.hashCode(shortName);
    result = 31 * result + Objects.hashCode(teaser);
    result = 31 * result + (live ? 1 : 0);
    result = 31 * result + Objects.hashCode(image);
    result = 31 * result + Objects.hashCode(imageLarge);
    result = 31 * result + Objects.hashCode(description);
    return result;
  }

  @Override
  public String toString() {
    // StringBuilder.append prints a null field as the text null, so toString works with any field
    // unset.
    return new StringBuilder("LocalCommittee(id=").append(id).append(", name=").append(name)
        .append(", shortName=").append(shortName).append(", teaser=").append(teaser)
        .append(", live=").append(live).append(", image=").append(image)
        .append(", imageLarge=").append(imageLarge).append(", description=").append(description)
        .append(")").toString();
  }
}
