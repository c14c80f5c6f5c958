/*
 * read wraps each literal document in an okio Buffer and parses it with one shared TikXml. Every
 * case is a root element without child entries, and each list getter must return an empty list
 * rather than null, so callers can iterate without a null check.
 */
package de.privirel.android.model.api;

import static org.junit.Assert.assertTrue;

import com.tickaroo.tikxml.TikXml;

import java.io.IOException;

import okio.Buffer;

import org.junit.Test;

/**
 * The server's documents with no entries (no sittings, no news, no streams) read as empty lists,
 * with TikXml set up as NetworkModule sets it up.
 */
public class EmptyListsTest {

    /**
     * With exceptionOnUnreadXml(false), elements the model does not map are skipped instead of
     * failing the read.
     */
    private final TikXml xml = new TikXml.Builder().exceptionOnUnreadXml(false).build();

    private <T> T read(String document, Class<T> type) throws IOException {
        return xml.read(new Buffer().writeUtf8(document), type);
    }

    @Test
    public void documentsWithoutEntriesReadAsEmptyLists() throws IOException {
        assertTrue(read("<tagesordnungen></tagesordnungen>", Agendas.class).getAgendas().isEmpty());
        // News entries sit one level deeper, inside newslist under new, so that wrapper must be
        // present for the getter to be reached.
        assertTrue(read("<new><newslist></newslist></new>", NewsList.class).getNews().isEmpty());
        assertTrue(read("<mdbUebersicht></mdbUebersicht>", MembersList.class).getMembers().isEmpty());
        assertTrue(read("<mobilefeed></mobilefeed>", VideoStreamSources.class).getSources().isEmpty());
        assertTrue(read("<ausschuesseUebersicht><ausschuesse></ausschuesse></ausschuesseUebersicht>", Committees.class)
                .getCommittees().isEmpty());
    }
}
