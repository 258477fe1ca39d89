package ejercicio6_7;

/*
 * Valor.java
 *
 * Esta clase se usa para almacenar los valores y etiquetas de una variable categorica
 */

public class Valor {
 // Valor inicial que puede tener la variable
  int valorInt;
  /**
   * Exactly one form is used: the string constructor sets valorInt to 0 and the int constructor
   * sets valorChar to "".
   */
  String valorChar;
  String etiqueta;
  
  /**
   * Leaves valorChar null, so getValor would throw a NullPointerException on this object.
   */
  public Valor() {
  }
  
  // metodos constructores
  public Valor (int v, String e){
    valorInt=v;
    etiqueta=e;
    valorChar="";
  }
  
  public Valor (String c, String e){
    valorChar=c;
    etiqueta=e;
    valorInt=0;
  }
  
  /**
   * A non-empty valorChar takes priority; otherwise valorInt is returned as text, for example 0
   * gives "0".
   */
  public String getValor(){
    // metodo para obtener el valor de una variable categorica
    if (valorChar.compareTo("")!=0)
        return valorChar;
    else{
        return Integer.toString(valorInt);
    }
  } 
}
