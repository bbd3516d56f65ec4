/*
 * Holds one caption format per list entry and, once createTracks has built a sink for each, passes
 * caption data to all of the sinks through CaptionUtil. createTracks must run before consume,
 * because the outputs array starts out full of nulls and is filled only there.
 */
package defpackage;

import java.util.List;

public final class ClosedCaptionTracks {
    private final List formats;
    private final TrackSink[] outputs;

    public ClosedCaptionTracks(List list0) {
        this.formats = list0;
        this.outputs = new TrackSink[list0.size()];
    }

    public final void consume(long v, eW1 data) {

        CaptionUtil.consume(v, data, this.outputs);
    }

    public final void createTracks(fs0 extractorOutput, TrackIds trackIds) {

        boolean validMimeType;
        for(int i = 0; i < this.outputs.length; ++i) {
            trackIds.next();
            TrackSink output = extractorOutput.z(trackIds.getTrackId(), 3);
            hy0 format = (hy0)this.formats.get(i);
            String mimeType = format.m;
            // Only the CEA-608 and CEA-708 MIME types set validMimeType. Null or any other value
            // reaches VD1.e as false.
            if("application/cea-608".equals(mimeType)) {
                validMimeType = true;
            }
            else {
                validMimeType = "application/cea-708".equals(mimeType);
            }

            VD1.e(validMimeType, "Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)));
            String formatId = format.a;
            // A format without its own id takes the id that trackIds generates for this track.
            if(formatId == null) {
                formatId = trackIds.getFormatId();
            }

            Qw0 builder = new Qw0();
            builder.k(formatId);
            builder.x(mimeType);
            builder.z(format.e);
            builder.o(format.d);
            builder.k0(format.E);
            builder.l(format.o);
            output.setFormat(builder.E());
            this.outputs[i] = output;
        }
    }
}
