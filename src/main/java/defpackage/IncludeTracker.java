/*
 * Decides whether a layout parser being inflated is the root of a layout pulled in by an include
 * tag. It keeps a stack of weak references to root-level parsers. Before pushing a new one, closed
 * or collected parsers are popped, and the newest parser still open is checked for sitting on an
 * include start tag. The weak references keep the stack from holding parsers alive after
 * inflation.
 */
package defpackage;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class IncludeTracker
{
    private final Deque stack = new ArrayDeque();

    private static boolean isClosed(XmlPullParser paramXmlPullParser)
    {
        // A null parser, meaning its reference was cleared, counts as closed, as does a parser
        // whose state cannot be read.
        boolean bool = true;
        if (paramXmlPullParser != null)
            try
            {
                int i = paramXmlPullParser.getEventType();
                if ((i != XmlPullParser.END_TAG) && (paramXmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT))
                    bool = false;
            }
            catch (XmlPullParserException e)
            {
            }
        return bool;
    }

    private static XmlPullParser peekOpenParser(Deque paramDeque)
    {
        while (!paramDeque.isEmpty())
        {
            WeakReference localWeakReference = (WeakReference)paramDeque.peek();
            XmlPullParser localXmlPullParser = (XmlPullParser)localWeakReference.get();
            if (!isClosed(localXmlPullParser))
                return localXmlPullParser;
            // Stale entries are popped for good, so later calls skip them too.
            paramDeque.pop();
        }
        return null;
    }

    private static boolean isIncludeStart(XmlPullParser paramXmlPullParser1, XmlPullParser paramXmlPullParser2)
    {
        try
        {
            // The parent must differ from the current parser and stand on a start tag; a read
            // failure is treated as no include.
            if ((paramXmlPullParser2 != null) && (paramXmlPullParser1 != paramXmlPullParser2) && (paramXmlPullParser2.getEventType() == XmlPullParser.START_TAG))
            {
                boolean bool = "include".equals(paramXmlPullParser2.getName());
                return bool;
            }
        }
        catch (XmlPullParserException localXmlPullParserException)
        {
        }
        return false;
    }

    // Only root parsers (depth 1) are tracked; the still open parser before it tells whether it was inflated from an <include>.
    boolean isIncludeTag(AttributeSet paramAttributeSet)
    {
        boolean bool = false;
        if ((paramAttributeSet instanceof XmlPullParser))
        {
            XmlPullParser localXmlPullParser = (XmlPullParser)paramAttributeSet;
            if (localXmlPullParser.getDepth() == 1)
            {
                XmlPullParser localParentParser = peekOpenParser(this.stack);
                // The new parser is pushed after the peek, so it becomes the parent candidate for
                // any layouts it includes.
                this.stack.push(new WeakReference(localXmlPullParser));
                bool = isIncludeStart(localXmlPullParser, localParentParser);
            }
        }
        return bool;
    }
}
