/*
 * Holds a mutable pair of upload and download counts, both zero from the no-argument constructor.
 * equals and hashCode use both fields, so a Traffic used as a map key or set element must not be
 * changed while it is stored there.
 */
package prinenix;

import java.util.Objects;

import unnamed.HashMixer;

public final class Traffic {
  private long upload;

  private long download;

  public Traffic() {}

  public Traffic(long upload, long download) {
    this.upload = upload;
    this.download = download;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof Traffic traffic
        && traffic.upload == upload
        && traffic.download == download;
  }

  public long getDownload() {
    return download;
  }

  public long getUpload() {
    return upload;
  }

  @Override
  public int hashCode() {
    return Objects.hash(upload, download);
  }

  public void setDownload(long download) {
    this.download = download;
  }

  public void setUpload(long upload) {
    this.upload = upload;
  }

  @Override
  public String toString() {
    return HashMixer.appendToString(
        new StringBuilder("Traffic{Upload:").append(upload).append(",Download:"), download, "}");
  }
}
