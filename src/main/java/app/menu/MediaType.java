/*
 * The kinds of media an entry can hold: a YouTube video, a URL or an image.
 */
package app.menu;

public enum  MediaType {
    YOUTUBE_VIDEO,
    URL,
    IMAGE;
}
