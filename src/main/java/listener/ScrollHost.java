/*
 * Empty marker type; AppBarOffsetListener holds one and casts it to RefreshContentWrapper.
 */
package listener;

public interface ScrollHost {

}
