package app.news.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class VideoStreamDao {

    public abstract l.a.h_2<List<LocalNewsVideoStream>> loadStreams(int i);

    /**
     * Only news ids present in the list lose their old streams, and ids not in the list keep them.
     * An empty list changes nothing. Every newsId must be non-null, because intValue is called on
     * each key.
     */
    public void replaceAll(List<LocalNewsVideoStream> list) {
        if (list == null) {
            m.s.c.i_2.a("videoStreams");
            throw null;
        }
        Map linkedHashMap = new LinkedHashMap();
        for (LocalNewsVideoStream localNewsVideoStream : list) {
            Integer num = localNewsVideoStream.newsId;
            List list2 = (List) linkedHashMap.get(num);
            if (list2 == null) {
                list2 = new ArrayList();
                linkedHashMap.put(num, list2);
            }
            list2.add(localNewsVideoStream);
        }
        // delete the existing streams of every news item that is replaced
        for (Object number : linkedHashMap.keySet()) {
            int newsId = ((Number) number).intValue();
            // Only NewsVideoDaoImpl is supported. Any other subclass throws ClassCastException
            // here.
            NewsVideoDaoImpl dao = (NewsVideoDaoImpl) this;
            dao.database.b();
            g.x.a.d_2 statement = dao.deleteAdapter.a();
            statement.a(1, newsId);
            // Each delete and each insert gets its own c()/e() bracket instead of one bracket
            // around the whole replacement.
            dao.database.c();
            g.x.a.g.f_2 frameworkStatement = (g.x.a.g.f_2) statement;
            try {
                frameworkStatement.a();
                dao.database.m();
            } finally {
                dao.database.e();
                g.v.n_2 deleteAdapter = dao.deleteAdapter;
                // hand the shared statement back
                if (statement == deleteAdapter.c) {
                    deleteAdapter.a.set(false);
                }
            }
        }
        for (LocalNewsVideoStream localNewsVideoStream2 : list) {
            NewsVideoDaoImpl dao = (NewsVideoDaoImpl) this;
            dao.database.b();
            dao.database.c();
            try {
                dao.insertionAdapter.a(localNewsVideoStream2);
                dao.database.m();
            } finally {
                dao.database.e();
            }
        }
    }
}
