/*
 * Single-method contract for reading a session's state; SessionModelBase implements it.
 */
package app.livestream;

import app.news.data.SessionState;

public interface SessionInfoProvider {
    SessionState getSessionState();
}
