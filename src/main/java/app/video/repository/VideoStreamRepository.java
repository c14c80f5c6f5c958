/*
 * Empty interface implemented by ApiVideoStreamRepository; it declares no methods.
 */
package app.video.repository;

public interface VideoStreamRepository {

}
