/*
 * Glide transition options type; all behavior comes from TransitionOptions.
 */
package b.c.a;

import com.bumptech.glide.TransitionOptions;

public final class a<TranscodeType> extends TransitionOptions<a<TranscodeType>, TranscodeType> {

}
