/*
 * Starts the program: the variable view of the exercise, one row for "Antes" and one for
 * "Después". A click on a row's Valores cell opens its value-labels dialog, which writes into this
 * table; a click on its Perdidos cell opens the missing-values dialog. The button opens the test
 * for two related samples, which writes "ok" into this window's label when it is solved.
 */
package ejercicio6_7;

public class FramePrincipal extends javax.swing.JFrame {

    public FramePrincipal() {
        initComponents();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        boton2MRel = new javax.swing.JButton();
        etiqueta = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Vista de variables");
        setResizable(false);
        jPanel1.setLayout(null);

        // The cells keep the types that Variable(JTable, fila) casts to, so they are not editable.
        tabla.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {"Antes", "Numérico", 8, 2, "", "Ninguno", "Ninguno", 8, "Derecha", "Escala"},
                {"Después", "Numérico", 8, 2, "", "Ninguno", "Ninguno", 8, "Derecha", "Escala"}
            },
            new String [] {
                "Nombre", "Tipo", "Anchura", "Decimales", "Etiqueta", "Valores", "Perdidos", "Columnas", "Alineación", "Medida"
            }
        ) {
            public boolean isCellEditable(int fila, int columna) {
                return false;
            }
        });
        // The dialogs read and write the cells by fixed column index.
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 770, 100);

        boton2MRel.setText("Pruebas para dos muestras relacionadas...");
        boton2MRel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                boton2MRelActionPerformed(evt);
            }
        });

        jPanel1.add(boton2MRel);
        boton2MRel.setBounds(10, 120, 360, 23);

        jPanel1.add(etiqueta);
        etiqueta.setBounds(380, 120, 100, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-800)/2, (screenSize.height-190)/2, 800, 190);
    }//GEN-END:initComponents

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        int fila = tabla.rowAtPoint(evt.getPoint());
        int columna = tabla.columnAtPoint(evt.getPoint());
        if (fila >= 0 && columna == 5) {
            FrameEtiquetasValor ventanaEtiquetas = new FrameEtiquetasValor(fila, tabla);
            ventanaEtiquetas.setVisible(true);
        } else if (fila >= 0 && columna == 6) {
            FrameValoresPerdidos ventanaPerdidos = new FrameValoresPerdidos();
            ventanaPerdidos.setVisible(true);
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void boton2MRelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_boton2MRelActionPerformed
        Frame2MRel ventana2MRel = new Frame2MRel(etiqueta);
        ventana2MRel.setVisible(true);
    }//GEN-LAST:event_boton2MRelActionPerformed

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FramePrincipal().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton boton2MRel;
    private javax.swing.JLabel etiqueta;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    // End of variables declaration//GEN-END:variables

}
