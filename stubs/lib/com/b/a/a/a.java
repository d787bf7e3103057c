/*
 * Stand-in for the rule-based XML parser library that the feed rules were written against (served
 * nowhere). The rule base: a type, an element path such as /rss/channel/item or
 * /feed/[namespace-uri]entry, and the attribute names an ATTRIBUTE rule reads. Subclasses override
 * the callback that fits their type.
 */
package com.b.a.a;

@SuppressWarnings("rawtypes")
public abstract class a implements b {
    private final c type;
    private final String path;
    private final String[] attributeNames;

    public a(c type, String path, String... attributeNames) {
        this.type = type;
        this.path = path;
        this.attributeNames = attributeNames == null ? new String[0] : attributeNames;
    }

    @Override
    public final c getType() {
        return type;
    }

    @Override
    public final String getPath() {
        return path;
    }

    @Override
    public final String[] getAttributeNames() {
        return attributeNames;
    }

    @Override
    public void a(int index, String value, Object target) {
    }

    @Override
    public void a(String text, Object target) {
    }

    @Override
    public void a(boolean isStartTag, Object target) {
    }
}
