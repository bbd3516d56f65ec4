package defpackage;

import java.util.List;

/**
 * Callback handler for stream events; {@link #DEFAULT} accepts everything.
 */
public interface ResponseHandler {
  /**
   * Handler that accepts every event and keeps reading going by returning true.
   */
  ResponseHandler DEFAULT =
      new ResponseHandler() {
        @Override
        public boolean onStreamRead(int startCode, StreamSource in, int bytesRead, boolean typeChanged) {
          // The stream is skipped past the bytes just read, so the reader does not stall on data
          // left unconsumed.
          in.skip(bytesRead); // Drain data if not done by handler
          return true;
        }

        @Override
        public void onResult(int resultCode, StreamResult result) {
          // Ignore result
        }

        @Override
        public boolean onItemsReceived(int startCode, List items) {
          return true;
        }

        @Override
        public boolean onItemsUpdated(int startCode, List items, boolean finished) {
          return true;
        }
      };

  /** Called when reading returns stream data. */
  boolean onStreamRead(int startCode, StreamSource in, int bytesRead, boolean typeChanged);

  /**
   * Called when reading is completed.
   */
  void onResult(int startCode, StreamResult startResult);

  boolean onItemsReceived(int startCode, List items);

  boolean onItemsUpdated(int startCode, List items, boolean finished);
}
