/*
 * Gives three ways to turn a string's MD5 digest into text, each hashing the string's bytes in the
 * platform default charset. md5 joins the signed decimal value of each byte. md5Hex and
 * md5HexPadded both give 32 lowercase hex digits and differ only in how they handle null input and
 * a missing MD5 algorithm.
 */
package com.b.a.a.a.client;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    
     public static String md5(String s) throws NoSuchAlgorithmException {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(s.getBytes());
            byte[] bytes =messageDigest.digest();
            return bytesToString(bytes);
            
     }
     /**
      * Each byte is appended as a signed decimal, so bytes -44 and 7 give "-447", and the length
      * varies with the digest.
      */
     private static String bytesToString(byte[] bytes){
            StringBuffer sbf = new StringBuffer();
            for(int i=0;i<bytes.length;i++){
                   sbf.append(bytes[i]);
            }
            return sbf.toString();
            
     }
     
     public static String md5Hex(String message){
            String o_password =null;
            // A null message skips hashing and returns null. A missing MD5 algorithm also returns
            // null, because the result is set to empty only after the algorithm is found.
            if(message !=null ){
                  try{
                  MessageDigest md5 = MessageDigest.getInstance("MD5");   
                  //使用指定的字节数组对摘要进行最后更新，然后完成摘要计算。   
                  //也就是说，该方法现在调用 update (message.getBytes())，然后调用 digest ()。 
                  byte[] pwbyte = md5.digest(message.getBytes());
                  o_password = "";
                  for(int i=0; i<pwbyte.length; i++){
                                
                        // Masking with 0xff makes the byte unsigned: -1 gives "ff", and 10 gives
                        // "a", which is padded below to "0a".
                        String str = Integer.toHexString(pwbyte[i]&0xff); 
                        if(str.length() == 1){
                              str = "0" + str;
                        }
                        o_password = o_password+str; 
                  }
                  
                  }catch(NoSuchAlgorithmException e){
                	e.printStackTrace();
                        
                  }
                  
            }
            return o_password;
            
     }
     
     /**
      * Unlike md5Hex, a null message throws NullPointerException, and a missing MD5 algorithm
      * returns the empty string.
      */
     public static String md5HexPadded(String message){
            String o_password = new String();
            try{
            	  MessageDigest md5;  
                  md5 = MessageDigest.getInstance("MD5");
                  md5.update(message.getBytes());
                  byte[] bt = md5.digest();
                  StringBuffer sbf = new StringBuffer(""); 
           
                  for(int i=0; i<bt.length; i++){   
                        int s = bt[i];   
                        // Adding 256 is the same unsigned conversion as masking: -1 becomes 255,
                        // which is hex "ff".
                        if (s < 0){  //补充负数
                        	s += 256;  
                        }   
                        //补充0
                        if(s < 16 )
                        	sbf.append("0");
                        
                        sbf.append(Integer.toHexString(s));  
                  }   
                  o_password = sbf.toString();
                  
            }catch(NoSuchAlgorithmException e){
            	e.printStackTrace();
            
            }
            return o_password;
            
     }

}
