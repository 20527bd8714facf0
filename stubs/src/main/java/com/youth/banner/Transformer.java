// Stand-in for the youth Banner library's page transformers: Default is the ViewPager's own slide.
package com.youth.banner;

public class Transformer {
    public static final Class<Transformer> Default = Transformer.class;
}
