/*
 * Rule handler that copies a matched xml:base value into the FeedEntry given as the parse object,
 * under the field name feed_xmlbase.
 */
package com.mivorio.dev295341.app288690;

final class FeedXmlBaseHandler extends com.b.a.a.a {
    final RuleHost owner;

    FeedXmlBaseHandler(RuleHost owner, com.b.a.a.c type, String path, String... attributeNames) {
        super(type, path, attributeNames);
        this.owner = owner;
    }

    @Override
    public final void a(int matchId, String xmlbase, Object obj) {
        // The parse object must be a FeedEntry, otherwise this cast throws ClassCastException.
        final FeedEntry feed = (FeedEntry) obj;

        // Only match index 0 stores a value; other indexes do nothing.
        switch (matchId) {
            case 0:
                // store feed xml:base value if present
                if (xmlbase != null) {
                    feed.setField("feed_xmlbase", xmlbase);
                }
                break;
            default:
                break;
        }
    }
}
