/*
 * Declares one operation, encode, that works on a shared EncoderContext.
 */
package datamatrix;

/**
 * 编码接口
 *
 */
public interface Encodable {

  void encode(EncoderContext context);
}
