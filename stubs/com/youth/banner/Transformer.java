// Stand-in for the banner library's page transitions (not served here): only the plain one is used.
package com.youth.banner;

public class Transformer {
    public static final int Default = 0;
}
