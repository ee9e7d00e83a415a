/*
 * deriveKey turns a string plus a secret from native code into four int key words, and
 * decryptBlock uses those words to decrypt one 8-byte block. The secret is fetched once and cached
 * in teaKey, so the native library must be loaded before deriveKey first runs.
 */
package com.qq.reader.common.drm.teb;

import com.ixlefen.opensdk.common.core.crypto.MD5Util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TeaTool
{
  public static String teaKey;
  public static int[] key;
  
  static
  {
    try
    {
      System.loadLibrary("epub");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  // Decrypts one 8-byte block with TEA (16 rounds, little-endian words).
  public static byte[] decryptBlock(byte[] block, int[] keyWords)
  {
    ByteBuffer input = ByteBuffer.wrap(block);
    input.order(ByteOrder.LITTLE_ENDIAN);
    int[] words = new int[2];
    words[0] = input.getInt();
    int v1 = input.getInt();
    words[1] = v1;
    int v0 = words[0];
    int k0 = keyWords[0];
    int k1 = keyWords[1];
    int k2 = keyWords[2];
    int k3 = keyWords[3];
    // sum starts from a fixed value and shifts by a fixed step after each of the 16 rounds.
    int sum = -478700656;
    for (int round = 0; round < 16; round++)
    {
      // Java precedence groups this as ((v<<4)+k) ^ (v+sum) ^ ((v>>5)+k); v0's update reads the
      // new v1, so order matters.
      v1 -= (v0 << 4) + k2 ^ v0 + sum ^ (v0 >> 5) + k3;
      v0 -= (v1 << 4) + k0 ^ v1 + sum ^ (v1 >> 5) + k1;
      sum -= -1640531527;
    }
    words[0] = v0;
    words[1] = v1;
    ByteBuffer output = ByteBuffer.allocate(8);
    output.order(ByteOrder.LITTLE_ENDIAN);
    output.putInt(words[0]);
    output.putInt(words[1]);
    return output.array();
  }
  
  // Builds the four key words from the MD5 of the input joined with the native key.
  public static int[] deriveKey(String input)
  {
    // Fetched from native code on first use only.
    if (teaKey == null) {
      teaKey = getTeaKey();
    }
    byte[] digest = null;
    try
    {
      digest = MD5Util.encode((input + teaKey).getBytes("utf-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
    // Reads the digest's first 16 bytes as four little-endian ints; a shorter digest throws
    // BufferUnderflowException.
    ByteBuffer buffer = ByteBuffer.wrap(digest);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    int[] keyWords = new int[4];
    for (int i = 0; i < 4; i++)
    {
      keyWords[i] = buffer.getInt();
    }
    return keyWords;
  }
  
  public static native String getTeaKey();
}
