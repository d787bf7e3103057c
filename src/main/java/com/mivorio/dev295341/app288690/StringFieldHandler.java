package com.mivorio.dev295341.app288690;

/**
 * Handler for text matches. Strips leading whitespace from the text and
 * sets it as the named field of the current feed entry.
 */
final class StringFieldHandler extends com.b.a.a.a {
    final String fieldName;

    StringFieldHandler(com.b.a.a.c type, String path, String[] attributeNames, String fieldName) {
        super(type, path, attributeNames);
        this.fieldName = fieldName;
    }

    /**
     * Only leading whitespace is stripped; trailing whitespace and inner spacing reach the entry
     * field unchanged.
     */
    @Override
    public final void a(String text, Object obj) {
        ((FeedEntry) obj).setField(fieldName,
                               text.replaceAll("^\\s+", ""));
    }
}
