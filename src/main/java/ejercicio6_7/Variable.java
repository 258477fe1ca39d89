/*
 * Holds the properties of one variable (name, type, width, decimals, label, columns, alignment and
 * measure) plus Vectors for values, missing values and data. It can be built with defaults, from
 * explicit arguments, or from one row of a JTable, and igual compares two instances on a subset of
 * these properties.
 */
package ejercicio6_7;

import java.util.Vector;

import javax.swing.JTable;

/*
 * Variable.java
 *
 * Esta clase se usa para describir las caracteristicas de cada variable
 */

public class Variable {
    // atributos de la variable
    String nombre;
    String tipo;
    Integer anchura;
    Integer decimales;
    String etiqueta;
    Vector valores;
    Vector perdidos;
    Integer columnas;
    String alineacion;
    String medida;
    Vector datos;
    
    // constructores
    public Variable(){
        // inicializamos algunos de los atributos
        this.nombre = new String();
        this.tipo = new String();
        this.etiqueta = new String();
        valores = new Vector();
        perdidos = new Vector();
        // Default display settings; anchura and decimales are left unassigned here.
        this.columnas = 8;
        this.alineacion = "Derecha";
        this.medida = "Escala";
        datos = new Vector();
    }
    
    /**
     * The int arguments are boxed into the Integer fields; perdidos starts as a new empty Vector
     * while val and dat are stored as given.
     */
    public Variable(String n, String t, int anch, int dec, Vector val, int col, String alin, String med, Vector dat){
        this.nombre = n;
        this.tipo = t;
        this.anchura = anch;
        this.decimales = dec;
        this.valores = val;
        this.columnas = col;
        this.alineacion = alin;
        this.medida = med;
        this.perdidos = new Vector();
        this.datos = dat;
        etiqueta = "";
    }

    /**
     * Reads columns 0 to 4 and 7 to 9 of the row; columns 2, 3 and 7 must hold Integer objects for
     * the casts to succeed. Columns 5 and 6 are not read, and the three Vectors are not assigned.
     */
    public Variable (JTable tabla, int fila){
        // asignamos los valores que teniamos en la tabla
        this.nombre = (String) tabla.getValueAt(fila, 0);
        this.tipo = (String) tabla.getValueAt(fila, 1);
        this.anchura = (Integer) tabla.getValueAt(fila, 2);
        this.decimales = (Integer) tabla.getValueAt(fila, 3);
        this.etiqueta = (String) tabla.getValueAt(fila, 4);
        this.columnas = (Integer) tabla.getValueAt(fila, 7);
        this.alineacion = (String) tabla.getValueAt(fila, 8);
        this.medida = (String) tabla.getValueAt(fila, 9);
    }

    // comprobamos si dos variables son iguales todas sus caracteristicas
    public boolean igual (Variable otra){
        // Name and type are compared case-insensitively, the numeric fields by value, and
        // alignment and measure case-sensitively; label, values, missing values and data do not
        // take part.
        if (this.nombre.toLowerCase().compareTo(otra.nombre.toLowerCase())!=0)
            return false;
        if (this.tipo.toLowerCase().compareTo(otra.tipo.toLowerCase())!=0)
            return false;
        if (this.anchura.compareTo(otra.anchura)!=0)
            return false;
        if (this.decimales.compareTo(otra.decimales)!=0)
            return false;
        if (this.columnas.compareTo(otra.columnas)!=0)
            return false;
        if (this.alineacion.compareTo(otra.alineacion)!=0)
            return false;
        if (this.medida.compareTo(otra.medida)!=0)
            return false;
        return true;
    }
}
