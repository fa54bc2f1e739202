package b.c.a;

/**
 * The class passes its own type as the first type argument of k.
 */
public final class a<TranscodeType> extends k<a<TranscodeType>, TranscodeType> {

}
